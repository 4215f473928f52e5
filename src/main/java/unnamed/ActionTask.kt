/*
 * Adapts a lambda into a BaseTask: each runAndGetDelay call invokes it and returns -1.
 */
package unnamed

class ActionTask(
    private val action: () -> Unit,
    key: String,
    flag: Boolean,
    name: String,
    cancellable: Boolean
) : BaseTask(name, cancellable) {
    public override fun runAndGetDelay(): Long {
        action.invoke()
        return -1L
    }
}
