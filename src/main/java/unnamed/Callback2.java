/*
 * Every default method forwards to call, so an implementation writes only call and callers may use
 * any of the six names.
 */
package unnamed;

/**
 * 通用回调：把一个结果交给调用方
 */
public interface Callback2<T> {
    void call(T t);

    default void onResult(T t) {
        call(t);
    }

    default void onSelect(T t) {
        call(t);
    }

    default void onSelected(T t) {
        call(t);
    }

    default void onCallback(T t) {
        call(t);
    }

    default void onConfirm(T t) {
        call(t);
    }
}
