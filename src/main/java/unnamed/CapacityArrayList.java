/*
 * Adds no behaviour; its constructor only forwards the capacity to AbstractArrayQueue.
 */
package unnamed;

public abstract class CapacityArrayList<E> extends AbstractArrayQueue<E> {


    public CapacityArrayList(int capacity) {
        super(capacity);
    }

}
