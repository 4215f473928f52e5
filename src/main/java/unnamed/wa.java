package unnamed;

/** The component a binding is built with, under its short name (see DataBindingComponent). */
public interface wa {
}
