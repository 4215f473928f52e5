package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerHolder {
    public final Scheduler computationScheduler;

    public final Scheduler ioScheduler;

    public final Scheduler newThreadScheduler;
    public static final AtomicReference<SchedulerHolder> sInstance = new AtomicReference<>();
    public static Scheduler getComputationScheduler() {
        // The error hook is applied on every call, not once when the instance is created.
        return ErrorPlugins.applyHook(getInstance().computationScheduler);
    }
    /**
     * Lazy single instance. Every caller ends up with the instance that won the compare-and-set. A
     * losing thread shuts down the schedulers it built and returns the winner.
     */
    public static SchedulerHolder getInstance() {
        for (;;) {
            SchedulerHolder instance = sInstance.get();
            if (instance != null) {
                return instance;
            }
            instance = new SchedulerHolder();
            if (sInstance.compareAndSet(null, instance)) {
                return instance;
            }
            // another thread installed its instance first; drop ours and read again
            instance.shutdownSchedulers();
        }
    }
    /**
     * Only schedulers implementing ShutdownableScheduler are stopped. Others are left as they are.
     */
    public synchronized void shutdownSchedulers() {
        if (computationScheduler instanceof ShutdownableScheduler) {
            ((ShutdownableScheduler) computationScheduler).shutdown();
        }
        if (ioScheduler instanceof ShutdownableScheduler) {
            ((ShutdownableScheduler) ioScheduler).shutdown();
        }
        if (newThreadScheduler instanceof ShutdownableScheduler) {
            ((ShutdownableScheduler) newThreadScheduler).shutdown();
        }
    }
    /**
     * A scheduler from the plugins takes precedence over a created default. Building an instance
     * can therefore create schedulers that are shut down again if it loses the race.
     */
    public SchedulerHolder() {
        SchedulerPlugins plugins = RxJavaPlugins.getInstance().getSchedulerPlugins();

        Scheduler c = plugins.getComputationScheduler();
        if (c != null) {
            computationScheduler = c;
        } else {
            computationScheduler = SchedulerPlugins.createComputationScheduler();
        }

        Scheduler io = plugins.getIoScheduler();
        if (io != null) {
            ioScheduler = io;
        } else {
            ioScheduler = SchedulerPlugins.createIoScheduler();
        }

        Scheduler nt = plugins.getNewThreadScheduler();
        if (nt != null) {
            newThreadScheduler = nt;
        } else {
            newThreadScheduler = SchedulerPlugins.createNewThreadScheduler();
        }
    }

}
