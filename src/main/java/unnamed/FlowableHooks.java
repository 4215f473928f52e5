/*
 * Supplies identity hooks: each method returns the object it was given. A subclass can override
 * only the hooks it needs to wrap or replace an on-subscribe function, operator, error or
 * connectable observable, and the rest pass values through unchanged.
 */
package unnamed;

import rx.Observable;
import rx.observables.ConnectableObservable;

public abstract class FlowableHooks {

    @Deprecated
    public <T> Observable.OnSubscribe<T> onFlowableCreate(Observable.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }

    @Deprecated
    public <T, R> Observable.Operator<? extends R, ? super T> onFlowableLift(Observable.Operator<? extends R, ? super T> operator) {
        return operator;
    }

    @Deprecated
    public <T> Throwable onErrorCreate(Throwable error) {
        return error;
    }

    @Deprecated
    public <T> ConnectableObservable onConnectableObservableAssembly(ConnectableObservable onAssembly) {
        return onAssembly;
    }

    @Deprecated
    public <T> Observable.OnSubscribe<T> onFlowableSubscribe(Observable<? extends T> instance,
                                                                Observable.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }
}
