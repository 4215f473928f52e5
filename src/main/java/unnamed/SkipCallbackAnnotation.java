/*
 * Builds a runtime instance of the SkipCallback annotation and uses it to mark an annotation
 * array. addSkipMarker returns the input untouched when a SkipCallback is already present.
 * Otherwise it returns a copy one element longer, with the shared instance first.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class SkipCallbackAnnotation implements SkipCallback {
    public static final SkipCallback INSTANCE = new SkipCallbackAnnotation();

    // Puts the marker first unless the annotations already carry one.
    public static Annotation[] addSkipMarker(Annotation[] callbackAnnotations) {
        if (AnnotationUtils.containsAnnotation(callbackAnnotations, SkipCallback.class)) {
            return callbackAnnotations;
        }
        // The original array is not modified; a new one is filled and returned.
        Annotation[] withMarker = new Annotation[callbackAnnotations.length + 1];
        withMarker[0] = INSTANCE;
        System.arraycopy(callbackAnnotations, 0, withMarker, 1, callbackAnnotations.length);
        return withMarker;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return SkipCallback.class;
    }

    /**
     * Any SkipCallback counts as equal. With no members, hash code 0 fits that rule.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SkipCallback;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@" + SkipCallback.class.getName() + "()";
    }
}
