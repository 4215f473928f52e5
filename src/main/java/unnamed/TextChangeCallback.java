package unnamed;

/** A two-way text listener under the name one binding gives it (see TextChangeListener). */
public interface TextChangeCallback extends TextChangeListener {
}
