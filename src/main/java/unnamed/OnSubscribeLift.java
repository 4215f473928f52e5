package unnamed;

/**
 * Lifts a operator into an observable.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public final class OnSubscribeLift<T, R> implements Publisher.PublisherSource<R> {

    public final Publisher.PublisherSource<T> a;

    public final Publisher.PublisherOperator<? extends R, ? super T> b;

    /**
     * Holds a as the source and b as the operator that wraps each incoming subscriber.
     */
    public OnSubscribeLift(Publisher.PublisherSource<T> source, Publisher.PublisherOperator<? extends R, ? super T> operator) {
        this.a = source;
        this.b = operator;
    }

    @Override
    public void subscribe(Subscriber<? super R> o) {
        try {
            // If the hook or the operator throws while building the subscriber, the error goes to
            // the downstream subscriber o, because no lifted subscriber exists yet.
            Subscriber<? super T> st = ErrorPlugins.hookOperator(b).apply(o);
            try {
                // new Subscriber created and being subscribed with so 'onStart' it
                st.onStart();
                a.subscribe(st);
            } catch (Throwable e) {
                // report the failure to the lifted subscriber
                ExceptionHelper.throwIfFatal(e);
                st.onError(e);
            }
        } catch (Throwable e) {
            ExceptionHelper.throwIfFatal(e);
            o.onError(e);
        }
    }
}
