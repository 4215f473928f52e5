/*
 * newIdentitySet builds a mutable set that compares elements by reference, backed by an
 * IdentityHashMap. A reflective lookup of setRemoveOnCancelPolicy runs once and yields null on any
 * failure.
 */
package unnamed

import java.util.IdentityHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor

fun <E> newIdentitySet(expectedSize: Int): MutableSet<E> =
    java.util.Collections.newSetFromMap(IdentityHashMap<E, Boolean>(expectedSize))

// looks up the method once; a missing method is ignored
private val removeOnCancelPolicyProbe =
        try {
            ScheduledThreadPoolExecutor::class.java.getMethod(
                "setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType
            )
        } catch (t: Throwable) {
            null
        }
