/*
 * Produces a value of its first type parameter on each call to supply.
 */
package unnamed;

public interface ValueSupplier<Multiple, Single> {
    Multiple supply();
}
