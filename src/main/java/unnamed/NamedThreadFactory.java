/*
 * ThreadFactory that names each thread with a fixed prefix plus a running count, taking the count
 * from the AtomicLong it extends, and makes every thread a daemon. ASSERTING_FACTORY is a separate
 * factory that throws AssertionError on any request for a thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory
  extends AtomicLong
  implements ThreadFactory {
  public static final long serialVersionUID = -8841098858898482335L;
  public final String namePrefix;

  public static final ThreadFactory ASSERTING_FACTORY = new ThreadFactory() {
    @Override
    public Thread newThread(Runnable r) {
      throw new AssertionError("No threads allowed.");
    }
  };

  public NamedThreadFactory(String namePrefix) {
    this.namePrefix = namePrefix;
  }

  @Override
  public Thread newThread(Runnable r) {
    // incrementAndGet starts the count at 1, so the prefix "io-" yields "io-1", "io-2" and so on,
    // with no duplicate numbers across concurrent callers.
    String threadName = namePrefix + incrementAndGet();

    Thread t = new Thread(r, threadName);

    // As daemon threads, they do not keep the JVM running once the other threads end.
    t.setDaemon(true);
    return t;
  }

}
