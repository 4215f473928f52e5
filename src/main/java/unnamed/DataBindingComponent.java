package unnamed;

/**
 * The component the mapper hands to each binding it builds. The bindings name it BindingComponent or
 * wa as well; this one type stands for all three.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent, BindingComponent, wa {
}
