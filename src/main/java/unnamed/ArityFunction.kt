package unnamed

/**
 * Extends FunctionBase with one extra member, getArity, which returns an Int.
 */
internal interface ArityFunction<out R> : FunctionBase<R> {
    fun getArity(): Int
}
