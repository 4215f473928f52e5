/*
 * call forwards to onClick, so implementers write only onClick and can still be passed as a
 * Callback2.
 */
package unnamed;

/**
 * 列表项点击回调
 */
public interface MItemClick<T> extends Callback2<T> {
    void onClick(T t);

    @Override
    default void call(T t) {
        onClick(t);
    }
}
