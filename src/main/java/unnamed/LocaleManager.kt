/*
 * Builder collects a context and, optionally, a locale or a provider. build keeps a locale that
 * was set, and only otherwise asks the provider, which by default gives the device's locale.
 */
package unnamed

import android.content.Context
import java.util.Locale

/**
 * The app's language settings: the context whose resources show it, and the locale, or the
 * provider that supplies one when none was set.
 */
class LocaleManager private constructor(val context: Context, val locale: Locale) {

    class Builder(private val context: Context) {
        private var provider = LocaleProvider()
        private var locale: Locale? = null

        fun setProvider(provider: LocaleProvider) = apply { this.provider = provider }

        fun setLocale(locale: Locale) = apply { this.locale = locale }

        fun build() = LocaleManager(context, locale ?: provider.provide())
    }

    companion object {
        /**
         * Static, so Java can call LocaleManager.builder(context) directly.
         */
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
