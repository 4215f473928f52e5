/*
 * Encodes notifications as plain objects. A null value is swapped for a sentinel on the way in and
 * turned back into null on the way out, and completion is a separate marker.
 */
package unnamed;

import java.io.Serializable;

public final class Notification2<T> {

    public static <T> Object wrapValue(T obj) {
        if (obj == null) {
            return NULL_SENTINEL;
        }
        return obj;
    }

    public static <T> T unwrapValue(Object obj) {
        // Any object other than NULL_SENTINEL, COMPLETED included, is cast and returned as is.
        if (obj == NULL_SENTINEL) {
            return null;
        }
        return (T) obj;
    }

    public static Object completed() {
        return COMPLETED;
    }

    public static boolean isCompleted(Object obj) {
        // The comparison is by identity, so only this exact COMPLETED instance counts.
        return obj == COMPLETED;
    }

    public static final Object COMPLETED = new Serializable() {
        public static final long serialVersionUID = 1;

        @Override
        public String toString() {
            return "Notification=>Completed";
        }
    };
    public static final Object NULL_SENTINEL = new Serializable() {
        public static final long serialVersionUID = 2;

        @Override
        public String toString() {
            return "Notification=>NULL";
        }
    };
}
