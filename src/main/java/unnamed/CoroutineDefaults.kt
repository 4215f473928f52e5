package unnamed

public object CoroutineDefaults {

    /**
     * Created once when the object initialises, while defaultDispatcher is looked up on every
     * access.
     */
    public val defaultScope: Dispatcher = DispatcherFactory.createDefault()

    public val defaultDispatcher: PlatformDispatcher
        get() = PlatformDispatcherLoader.dispatcher

    init {
        // Forces initialization of the unconfined dispatcher and the IO scheduler
        UnconfinedDispatcher
        DefaultScheduler.io
    }
}
