/*
 * Adapts three callback objects to an RxJava Subscriber. Each of onNext, onError and onCompleted
 * hands its argument unchanged to the matching action. The actions are called without null checks,
 * so all three must be non-null.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public final class ActionSubscriber<T> extends Subscriber<T> {

    public final Action1<? super T> onNextAction;
    public final Action1<Throwable> onErrorAction;
    public final Action0 onCompleteAction;

    public ActionSubscriber(
            Action1<? super T> onNextAction,
            Action1<Throwable> onErrorAction,
            Action0 onCompleteAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void onCompleted() {
        onCompleteAction.call();
    }

    @Override
    public void onError(Throwable e) {
        onErrorAction.call(e);
    }

    @Override
    public void onNext(T t) {
        onNextAction.call(t);
    }

}
