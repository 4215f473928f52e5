/*
 * Abstract list type that only passes its capacity on to CapacityListBase.
 */
package unnamed;

public abstract class CapacityList<E> extends CapacityListBase<E> {
    public CapacityList(int capacity) {
        super(capacity);
    }
}
