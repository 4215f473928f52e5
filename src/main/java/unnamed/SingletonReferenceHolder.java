/*
 * Holds one shared RxAndroidSchedulersHook and creates the default hook on the first request.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.android.plugins.RxAndroidSchedulersHook;

public final class SingletonReferenceHolder {
    public static final SingletonReferenceHolder INSTANCE = new SingletonReferenceHolder();
    public final AtomicReference<RxAndroidSchedulersHook> reference = new AtomicReference<>();

    public static SingletonReferenceHolder getInstance() {
        return INSTANCE;
    }

    public RxAndroidSchedulersHook getReference() {
        if (this.reference.get() == null) {
            // compareAndSet stores only while the reference is still null, so first callers that
            // race all return whichever default won.
            this.reference.compareAndSet(null, RxAndroidSchedulersHook.getDefaultInstance());
        }
        return this.reference.get();
    }
}
