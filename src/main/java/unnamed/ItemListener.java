/*
 * Adapts a Callback2 into a click listener, since call(t) just runs onItemClick(t).
 */
package unnamed;

/**
 * 点击某一项的回调
 */
public interface ItemListener<T> extends Callback2<T> {
    void onItemClick(T t);

    @Override
    default void call(T t) {
        onItemClick(t);
    }
}
