/*
 * Wraps the platform's dalvik.system.CloseGuard through reflection so the code also runs where
 * that class is missing. create looks up the get, open and warnIfOpen methods once. open obtains a
 * guard, marks it open with a closer label and returns it, or returns null. warnIfOpen is later
 * called with that guard. Reflection failures turn into null or false rather than exceptions.
 */
package unnamed

import java.lang.reflect.Method

class CloseGuardHelper(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {
    companion object CloseGuardFactory {
        // Looks up dalvik.system.CloseGuard by reflection; all methods stay null when it is unavailable.
        fun create(): CloseGuardHelper {
            // One try covers all three lookups, so a single missing method leaves all three null.
            val methods = try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                val getMethod = closeGuardClass.getMethod("get")
                val openMethod = closeGuardClass.getMethod("open", String::class.java)
                val warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
                Triple(getMethod, openMethod, warnIfOpenMethod)
            } catch (e: Exception) {
                null
            }
            return CloseGuardHelper(
                methods?.first,
                methods?.second,
                methods?.third,
            )
        }
    }

    fun open(closer: String): Any? {
        // Through create, the three methods are either all set or all null, so openMethod is
        // present whenever getMethod is.
        return getMethod?.let {
            try {
                getMethod.invoke(null).also {
                    openMethod!!.invoke(it, closer)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    fun warnIfOpen(`object`: Any?): Boolean {
        // A null guard, as returned by a failed open, gives false without any reflection call.
        if (`object` == null) return false
        return try {
            // A null warnIfOpenMethod throws a NullPointerException here, which the catch turns
            // into false.
            warnIfOpenMethod!!.invoke(`object`)
            true
        } catch (e: Exception) {
            false
        }
    }
}
