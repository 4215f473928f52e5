package unnamed;

/** The text adapters under the name some bindings call them by (see TextBindingAdapters). */
public class TextViewBindings extends TextBindingAdapters {
}
