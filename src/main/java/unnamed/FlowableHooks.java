package unnamed;

/**
 * Every hook returns its input unchanged. A subclass overrides the ones it needs to wrap or
 * replace sources, operators and errors.
 */
public abstract class FlowableHooks {

    @Deprecated
    public <T> Publisher.PublisherSource<T> onFlowableCreate(Publisher.PublisherSource<T> onSubscribe) {
        return onSubscribe;
    }

    @Deprecated
    public <T, R> Publisher.PublisherOperator<? extends R, ? super T> onFlowableLift(Publisher.PublisherOperator<? extends R, ? super T> operator) {
        return operator;
    }

    @Deprecated
    public <T> Throwable onErrorCreate(Throwable error) {
        return error;
    }

    @Deprecated
    public <T> ConnectableFlowable onConnectableFlowableAssembly(ConnectableFlowable onAssembly) {
        return onAssembly;
    }

    @Deprecated
    public <T> Publisher.PublisherSource<T> onFlowableSubscribe(Publisher<? extends T> instance,
                                                                Publisher.PublisherSource<T> onSubscribe) {
        return onSubscribe;
    }
}
