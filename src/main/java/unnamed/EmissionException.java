package unnamed;

import java.util.HashSet;
import java.util.Set;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaPlugins;

/**
 * Carries the value that was being emitted when an error occurred.
 */
public final class EmissionException extends RuntimeException {

    public static final long serialVersionUID = -569558213262703934L;

    /**
     * Attaches the value as the last cause of the given error, unless that value is already attached.
     *
     * @return the given error, or a new NullPointerException if it was null
     */
    public static Throwable wrapOnNextError(Throwable e, Object value) {
        // A null error is replaced so that a cause can still be attached to it.
        if (e == null) {
            e = new NullPointerException();
        }
        Throwable cause = Exceptions.getFinalCause(e);
        if (cause instanceof OnNextError) {
            OnNextError err = (OnNextError) cause;
            // The comparison is by identity. The same object already attached returns e unchanged,
            // so repeated wrapping adds only one OnNextError. An equal but distinct value is
            // attached again.
            if (err.getValue() == value) {
                return e;
            }
        }

        Exceptions.addCause(e, new OnNextError(value));
        return e;
    }

    /**
     * Error holding the emitted value; its message renders that value.
     */
    public static class OnNextError extends RuntimeException {
        public static final long serialVersionUID = -3454462756050397899L;

        public final Object value;

        public OnNextError(Object value) {
            super("OnError while emitting onNext value: " + valueToString(value));
            this.value = value;
        }

        /**
         * The value is rendered in this order: null, boxed primitive, String, enum name, then the
         * plugin error handler. If the handler returns null, only the class name is used and the
         * object's own toString() is never called.
         */
        public static String valueToString(Object value) {
            if (value == null) {
                return "null";
            }
            if (PrimitiveWrappers.boxedTypes.contains(value.getClass())) {
                return value.toString();
            }
            if (value instanceof String) {
                return (String) value;
            }
            if (value instanceof Enum) {
                return ((Enum<?>) value).name();
            }
            String s = RxJavaPlugins.getInstance().getErrorHandler().handleOnNextValueRendering(value);
            if (s != null) {
                return s;
            }
            Class<?> valueClass = value.getClass();
            // For example, a java.util.ArrayList renders as "java.util.ArrayList.class".
            return valueClass.getName() + ".class";
        }

        /**
         * Returns the value this error carries.
         *
         * @return the carried value
         */
        public Object getValue() {
            return value;
        }

        /** Boxed primitive types, rendered with toString(). */
        public static final class PrimitiveWrappers {
            /**
             * Built once when the class loads. Lookup is by exact class.
             */
            public static final Set<Class<?>> boxedTypes = createBoxedTypes();

            public static Set<Class<?>> createBoxedTypes() {
                Set<Class<?>> set = new HashSet<Class<?>>();
                set.add(Boolean.class);
                set.add(Character.class);
                set.add(Byte.class);
                set.add(Short.class);
                set.add(Integer.class);
                set.add(Long.class);
                set.add(Float.class);
                set.add(Double.class);
                return set;
            }
        }
    }
}
