/*
 * Stand-in for com.yanzhenjie.album's Action (the served 2.1.3 needs the pre-androidx support
 * library): the callback that is handed the album picker's result.
 */
package unnamed;

public interface Action<T> {
    void onAction(T result);
}
