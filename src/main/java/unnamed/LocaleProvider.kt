/*
 * Open so a subclass can supply another locale; the default is read on every call.
 */
package unnamed

import java.util.Locale

/**
 * Supplies the locale when none was chosen: the device's own.
 */
open class LocaleProvider {
    open fun provide(): Locale = Locale.getDefault()
}
