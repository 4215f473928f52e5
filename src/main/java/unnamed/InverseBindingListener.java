/*
 * onChange always forwards to a(), whose default does nothing, so an implementer overrides a() to
 * react.
 */
package unnamed;

/** A two-way text listener under the name some bindings give it (see TextChangeListener). */
public interface InverseBindingListener extends TextChangeListener {

    @Override
    default void onChange() {
        a();
    }

    default void a() {
    }
}
