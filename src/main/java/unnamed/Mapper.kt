/*
 * Abstract conversion of any nullable input into another nullable value.
 */
package unnamed

public abstract class Mapper {
    public abstract fun transform(input: Any?): Any?
}
