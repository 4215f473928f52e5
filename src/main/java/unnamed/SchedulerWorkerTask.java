/*
 * Runs one Action0 as a Runnable and ties its cleanup to an Rx subscription. The object is itself
 * an AtomicReference that holds the thread running the action. tasks collects the cleanup steps:
 * cancelling a Future and removing this task from a parent. run records the thread, calls the
 * action and reports any failure, and in every case it unsubscribes, which unsubscribes each entry
 * in tasks.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import rx.Subscription;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action0;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;

public final class SchedulerWorkerTask extends AtomicReference<Thread> implements Runnable, Subscription {

  public static final long serialVersionUID = -3962399486978279857L;

  public final Action0 action;

  public final SubscriptionList tasks;

  public SchedulerWorkerTask(Action0 action) {
    this.action = action;
    this.tasks = new SubscriptionList();
  }

  /**
   * Creates a task that removes itself from the given parent when disposed.
   * @param action the action to run
   * @param composite the parent tracking this task
   */
  public SchedulerWorkerTask(Action0 action, SubscriptionList composite) {
    this.action = action;
    // The list starts with a RemoveFromComposite entry, so disposing this task also removes it
    // from composite.
    this.tasks = new SubscriptionList(new RemoveFromComposite(this, composite));
  }

  @Override
  public boolean isUnsubscribed() {
    return tasks.isUnsubscribed();
  }

  @Override
  public void unsubscribe() {
    // The check skips the call once tasks is already unsubscribed.
    if (!tasks.isUnsubscribed()) {
      tasks.unsubscribe();
    }
  }

  /**
   * Adds the given Future to the tasks composite.
   */
  public void addFuture(Future<?> future) {
    tasks.add(new FutureCanceller(future));
  }


  /**
   * Makes this task remove itself from the given collection when disposed.
   * @param collection the collection tracking this task
   */
  public void addParent(CompositeSubscription collection) {
    tasks.add(new RemoveFromCollection(this, collection));
  }

  public void handleUncaught(Throwable e) {
    RxJavaHooks.onError(e);

    Thread thread = Thread.currentThread();
    // After RxJavaHooks.onError, the same exception also goes to the current thread's uncaught
    // exception handler, so both see a failing action.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
  }

  @Override
  public void run() {
    try {
      // remember the running thread so that cancelling from it does not interrupt it
      lazySet(Thread.currentThread());
      action.call();
    } catch (OnErrorNotImplementedException ew) {
      // Both catch paths wrap the error in IllegalStateException. Only this one adds a message
      // about adding onError handling.
      handleUncaught(new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", ew));
    } catch (Throwable ex) {
      handleUncaught(new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", ex));
    } finally {
      // This runs after a failure as well, so Future cancelling and parent removal happen once the
      // action ends either way.
      unsubscribe();
    }
  }

  public final class FutureCanceller implements Subscription {

    public final Future<?> future;

    public FutureCanceller(Future<?> future) {
      this.future = future;
    }

    @Override
    public boolean isUnsubscribed() {
      return future.isCancelled();
    }

    @Override
    public void unsubscribe() {
      // This interrupts only when called from a thread other than the one running the action, so a
      // task cancelled from inside action.call does not interrupt its own thread. Before run
      // starts, get() is null, so a cancel at that point passes true.
      if (SchedulerWorkerTask.this.get() != Thread.currentThread()) {
        future.cancel(true);
      } else {
        future.cancel(false);
      }
    }
  }

  public static final class RemoveFromCollection extends AtomicBoolean implements Subscription {
    public static final long serialVersionUID = 247232374289553518L;

    public final SchedulerWorkerTask parent;
    public final CompositeSubscription collection;

    public RemoveFromCollection(SchedulerWorkerTask parent, CompositeSubscription collection) {
      this.parent = parent;
      this.collection = collection;
    }

    @Override
    public boolean isUnsubscribed() {
      return parent.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
      // compareAndSet lets only the first unsubscribe remove parent from the collection, even when
      // several threads call it.
      if (compareAndSet(false, true)) {
        collection.remove(parent);
      }
    }
  }

  public static final class RemoveFromComposite extends AtomicBoolean implements Subscription {
    public static final long serialVersionUID = 247232374289553518L;

    public final SchedulerWorkerTask parent;
    public final SubscriptionList composite;

    public RemoveFromComposite(SchedulerWorkerTask parent, SubscriptionList composite) {
      this.parent = parent;
      this.composite = composite;
    }

    @Override
    public boolean isUnsubscribed() {
      return parent.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
      // As in RemoveFromCollection, the flag ensures parent is removed from composite at most
      // once.
      if (compareAndSet(false, true)) {
        composite.remove(parent);
      }
    }
  }

}
