/*
 * Holds the ids data binding uses to name changed bindable fields.
 */
package unnamed;

/** The data-binding ids of the bound fields; 0 means every field of an observed object changed. */
public class BR {
    public static final int _all = 0;
}
