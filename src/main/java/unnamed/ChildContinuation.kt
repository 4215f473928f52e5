/*
 * Holds a child and, whenever m or z is called, passes the child's q applied to d into the child's
 * n.
 */
package unnamed

class ChildContinuation(parent: yr0, child: wp0<*>) :
    as0<yr0>(parent) {
    @JvmField
    val e: wp0<*> = child

    override fun m(cause: Any?): Any? { z(cause as Throwable?); return Unit }

    override fun z(cause: Throwable?) {
        this.e.n(e.q(d))
    }

    override fun toString(): String = "ChildContinuation[$e]"
}
