package unnamed;

/**
 * Forwards each event to one of three actions. No action is null-checked, so each must be non-null
 * or its event throws NullPointerException.
 */
public final class ActionSubscriber<T> extends BaseSubscriber<T> {

    public final ParamAction<? super T> onNextAction;
    public final ParamAction<Throwable> onErrorAction;
    public final WorkerAction onCompleteAction;

    public ActionSubscriber(
            ParamAction<? super T> onNextAction,
            ParamAction<Throwable> onErrorAction,
            WorkerAction onCompleteAction) {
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
