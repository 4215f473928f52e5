/*
 * Waiter contract that takes an element and hint in prepare and a token in complete, and exposes
 * getResult.
 */
package unnamed

internal interface ExchangeWaiter<in E> {
    fun prepare(element: E, hint: Any?): Any?
    fun complete(token: Any)
    fun getResult(): Any?
}
