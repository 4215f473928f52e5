package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one shared ReferenceValue, created lazily on first request.
 */
public final class SingletonReferenceHolder {
    public static final SingletonReferenceHolder INSTANCE = new SingletonReferenceHolder();
    public final AtomicReference<ReferenceValue> reference = new AtomicReference<>();

    public static SingletonReferenceHolder getInstance() {
        return INSTANCE;
    }

    public ReferenceValue getReference() {
        // Two threads may both call create, but compareAndSet keeps only the first value stored,
        // so every caller gets the same instance.
        if (this.reference.get() == null) {
            this.reference.compareAndSet(null, ReferenceValue.create());
        }
        return this.reference.get();
    }
}
