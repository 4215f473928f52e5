/*
 * Stand-in for com.yanzhenjie.album's Filter (the served 2.1.3 needs the pre-androidx support
 * library): true for an item the album picker leaves out.
 */
package unnamed;

public interface Filter<T> {
    boolean filter(T attributes);
}
