/*
 * The adapter calls onChanged, which falls through onChange to onTextChanged. Overriding any one
 * stops the chain there, and overriding none does nothing.
 */
package unnamed;

/**
 * Told when the user edits a two-way bound text, so the binding writes it back to the view model.
 * The bindings implement it under three method names; each one passes on to the next until the one
 * a binding overrides.
 */
public interface TextChangeListener {

    default void onChanged() {
        onChange();
    }

    default void onChange() {
        onTextChanged();
    }

    default void onTextChanged() {
    }
}
