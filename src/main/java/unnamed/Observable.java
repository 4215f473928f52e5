/*
 * Sends property-change notifications to a registry of callbacks, and does nothing while no
 * registry is set.
 */
package unnamed;

import androidx.databinding.CallbackRegistry;

/**
 * Notifies registered callbacks of property changes.
 */
public class Observable {

    public transient CallbackRegistry callbacks;

    public void notifyPropertyChanged(int propertyId) {
        synchronized (this) {
            // Only the null check runs under the lock. The callbacks themselves are notified
            // outside it.
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, propertyId, null);
    }
}
