/*
 * Declares a function taking any number of Object arguments and returning R.
 */
package unnamed;

public interface VarargsFunction<R> {
    R apply(Object... args);
}
