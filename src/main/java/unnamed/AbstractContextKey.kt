/*
 * Matches keys by identity, itself or its parent, and converts elements via a mapper that must be
 * assigned first.
 */
package unnamed

/**
 * 一个[ContextKey]引用
 */
abstract class AbstractContextKey<out B : ContextElement, E : B> : ContextKey<E> {
    lateinit var delegate: ElementMapper<ContextElement, E>
    var parentKey: ContextKey<*>? = null
    /**
     * 检查key是否匹配
     * @param key [ContextKey]
     */
    fun matchesKey(key: ContextKey<*>) = key === this || parentKey === key

    fun getElement(element: ContextElement): E = delegate.map(element)
}
