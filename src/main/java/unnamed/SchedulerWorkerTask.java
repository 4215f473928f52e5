package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the thread that runs the action, so FutureCanceller can tell a cancel from that same
 * thread apart from one made elsewhere.
 */
public final class SchedulerWorkerTask extends AtomicReference<Thread> implements Runnable, k41 {

  public static final long serialVersionUID = -3962399486978279857L;

  public final WorkerAction action;

  public final b61 tasks;

  public SchedulerWorkerTask(WorkerAction action) {
    this.action = action;
    this.tasks = new b61();
  }

  /**
   * Creates a task that removes itself from the given parent when disposed.
   * @param action the action to run
   * @param composite the parent tracking this task
   */
  public SchedulerWorkerTask(WorkerAction action, b61 composite) {
    this.action = action;
    this.tasks = new b61(new RemoveFromComposite(this, composite));
  }

  @Override
  public boolean a() {
    return tasks.a();
  }

  @Override
  public void b() {
    // Skips tasks.b() once tasks.a() is true, so the call from run()'s finally does not repeat an
    // earlier dispose.
    if (!tasks.a()) {
      tasks.b();
    }
  }

  /**
   * Adds the given Future to the tasks composite.
   */
  public void addFuture(Future<?> future) {
    tasks.c(new FutureCanceller(future));
  }


  /**
   * Makes this task remove itself from the given collection when disposed.
   * @param collection the collection tracking this task
   */
  public void addParent(DisposableCollection collection) {
    tasks.c(new RemoveFromCollection(this, collection));
  }

  public void handleUncaught(Throwable e) {
    ErrorPlugins.reportError(e);

    Thread thread = Thread.currentThread();
    // getUncaughtExceptionHandler() falls back to the thread group when no handler is set, so on a
    // live current thread this is never null.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
  }

  @Override
  public void run() {
    try {
      // remember the running thread so that cancelling from it does not interrupt it
      lazySet(Thread.currentThread());
      action.call();
    } catch (WorkerException ew) {
      handleUncaught(new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", ew));
    } catch (Throwable ex) {
      handleUncaught(new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", ex));
    } finally {
      // Runs on success and failure alike, so parents drop this task once the action ends.
      b();
    }
  }

  public final class FutureCanceller implements k41 {

    public final Future<?> future;

    public FutureCanceller(Future<?> future) {
      this.future = future;
    }

    @Override
    public boolean a() {
      return future.isCancelled();
    }

    @Override
    public void b() {
      // Interrupt only when cancelled from another thread. A task cancelling its own future from
      // inside run() must not interrupt itself.
      if (SchedulerWorkerTask.this.get() != Thread.currentThread()) {
        future.cancel(true);
      } else {
        future.cancel(false);
      }
    }
  }

  public static final class RemoveFromCollection extends AtomicBoolean implements k41 {
    public static final long serialVersionUID = 247232374289553518L;

    public final SchedulerWorkerTask parent;
    public final DisposableCollection collection;

    public RemoveFromCollection(SchedulerWorkerTask parent, DisposableCollection collection) {
      this.parent = parent;
      this.collection = collection;
    }

    @Override
    public boolean a() {
      return parent.a();
    }

    @Override
    public void b() {
      // compareAndSet makes the removal happen at most once, even under repeated or concurrent b()
      // calls.
      if (compareAndSet(false, true)) {
        collection.d(parent);
      }
    }
  }

  public static final class RemoveFromComposite extends AtomicBoolean implements k41 {
    public static final long serialVersionUID = 247232374289553518L;

    public final SchedulerWorkerTask parent;
    public final b61 composite;

    public RemoveFromComposite(SchedulerWorkerTask parent, b61 composite) {
      this.parent = parent;
      this.composite = composite;
    }

    @Override
    public boolean a() {
      return parent.a();
    }

    @Override
    public void b() {
      // Same at-most-once guard as RemoveFromCollection, applied to the composite.
      if (compareAndSet(false, true)) {
        composite.d(parent);
      }
    }
  }

}
