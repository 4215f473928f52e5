package unnamed;

public class TripleConsumer<C, T, A> implements Cloneable {

    /**
     * Performs this operation on the given arguments.
     */
    public void accept(T t, int i, A a) {
        // This base version always throws NullPointerException.
        throw null;
    }

}
