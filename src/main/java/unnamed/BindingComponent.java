package unnamed;

/** The component a binding is built with (see DataBindingComponent). */
public interface BindingComponent {
}
