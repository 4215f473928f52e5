/*
 * Runs each acquire and release of the base pool while holding mLock, so calls from different
 * threads never overlap inside it.
 */
package unnamed;

public class SynchronizedBoundedPool<T> extends BoundedPool2<T> {
    public final Object mLock = new Object();

    public SynchronizedBoundedPool(int capacity) {
        super(capacity);
    }

    @Override
    public boolean release(T element) {
        synchronized (mLock) {
            return super.release(element);
        }
    }

    @Override
    public T acquire() {
        synchronized (mLock) {
            return super.acquire();
        }
    }

}
