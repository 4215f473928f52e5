package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider extends Scheduler {
    public final ThreadFactory threadFactory;

    public ThreadFactoryProvider(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.a a() {
        return new ThreadWorker(threadFactory);
    }
}
