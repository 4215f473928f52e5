/*
 * Interface exposing a js0 job together with a flag that reports whether it is active.
 */
package unnamed

interface JobScope {
    val job: js0
    val isActive: Boolean
}
