/*
 * An Awaitable producing values of covariant type V that adds no members.
 */
package unnamed

public interface ValueSource<out V> : Awaitable<V>
