/*
 * Sets a locale in two places: as the JVM default, which locale-aware formatting uses, and on the
 * configuration of the manager's context resources, so that resources resolve in that language.
 * Only that context's resources are updated.
 */
package unnamed

import java.util.Locale

/**
 * Applies a LocaleManager's locale to the process and to the resources of its context.
 */
object AppLocaleSetter {
    @JvmStatic
    fun applyLocale(manager: LocaleManager) {
        Locale.setDefault(manager.locale)
        val resources = manager.context.resources
        val configuration = resources.configuration
        configuration.setLocale(manager.locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
