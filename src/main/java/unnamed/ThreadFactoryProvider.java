/*
 * RxJava Scheduler whose createWorker returns a new NewThreadWorker built from the supplied
 * ThreadFactory on each call.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import rx.Scheduler;
import rx.internal.schedulers.NewThreadWorker;

public final class ThreadFactoryProvider extends Scheduler {
    public final ThreadFactory threadFactory;

    public ThreadFactoryProvider(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
