/*
 * Lazily creates one shared set of computation, io and new-thread schedulers, taking each from the
 * RxJava schedulers hook when it supplies one and from the hook's default factory otherwise.
 * getInstance publishes the first instance with a compare-and-set on sInstance, and a thread that
 * loses the race shuts down the schedulers it just built. getComputationScheduler passes the
 * shared computation scheduler through RxJavaHooks before returning it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.Scheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

public final class SchedulerHolder {
    public final Scheduler computationScheduler;

    public final Scheduler ioScheduler;

    public final Scheduler newThreadScheduler;
    public static final AtomicReference<SchedulerHolder> sInstance = new AtomicReference<>();
    public static Scheduler getComputationScheduler() {
        return RxJavaHooks.onComputationScheduler(getInstance().computationScheduler);
    }
    public static SchedulerHolder getInstance() {
        // Loops until sInstance holds an instance; construction happens outside any lock, so
        // several threads may build one at once, but only the first compare-and-set wins.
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
     * Only schedulers implementing SchedulerLifecycle are stopped. Others are left as they are.
     */
    public synchronized void shutdownSchedulers() {
        if (computationScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) computationScheduler).shutdown();
        }
        if (ioScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) ioScheduler).shutdown();
        }
        if (newThreadScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) newThreadScheduler).shutdown();
        }
    }
    public SchedulerHolder() {
        RxJavaSchedulersHook plugins = RxJavaPlugins.getInstance().getSchedulersHook();

        // A null from the hook means no override, so the default factory builds the scheduler.
        Scheduler c = plugins.getComputationScheduler();
        if (c != null) {
            computationScheduler = c;
        } else {
            computationScheduler = RxJavaSchedulersHook.createComputationScheduler();
        }

        Scheduler io = plugins.getIOScheduler();
        if (io != null) {
            ioScheduler = io;
        } else {
            ioScheduler = RxJavaSchedulersHook.createIoScheduler();
        }

        Scheduler nt = plugins.getNewThreadScheduler();
        if (nt != null) {
            newThreadScheduler = nt;
        } else {
            newThreadScheduler = RxJavaSchedulersHook.createNewThreadScheduler();
        }
    }

}
