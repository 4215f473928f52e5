package unnamed;

/**
 * 数据回调
 */
public interface DataCallback<T> extends Callback2<T> {
}
