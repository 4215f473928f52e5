package unnamed;

import rx.Observable.OnSubscribe;
import rx.Observable.Operator;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

/**
 * Lifts a operator into an observable.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public final class OnSubscribeLift<T, R> implements OnSubscribe<R> {

    public final OnSubscribe<T> a;

    public final Operator<? extends R, ? super T> b;

    /**
     * Holds a as the source and b as the operator that wraps each incoming subscriber.
     */
    public OnSubscribeLift(OnSubscribe<T> source, Operator<? extends R, ? super T> operator) {
        this.a = source;
        this.b = operator;
    }

    @Override
    public void call(Subscriber<? super R> o) {
        try {
            // If the hook or the operator throws while building the subscriber, the error goes to
            // the downstream subscriber o, because no lifted subscriber exists yet.
            Subscriber<? super T> st = RxJavaHooks.onObservableLift(b).call(o);
            try {
                // new Subscriber created and being subscribed with so 'onStart' it
                st.onStart();
                a.call(st);
            } catch (Throwable e) {
                // report the failure to the lifted subscriber
                Exceptions.throwIfFatal(e);
                st.onError(e);
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            o.onError(e);
        }
    }
}
