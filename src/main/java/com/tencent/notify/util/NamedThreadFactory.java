/*
 * Creates non-daemon, minimum-priority threads with numbered names for a thread pool.
 */
package com.tencent.notify.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
  /**
   * Static, so each new factory in the process takes the next pool number.
   */
  private static final AtomicInteger poolNumber = new AtomicInteger(1);
  private final ThreadGroup group;
  private final AtomicInteger threadNumber = new AtomicInteger(1);
  private final String namePrefix;

  NamedThreadFactory() {
    SecurityManager secManager = System.getSecurityManager();
    group = (secManager != null) ? secManager.getThreadGroup()
                                 : Thread.currentThread().getThreadGroup();
    // The first factory names its threads pool-1-temporary-thread-1, pool-1-temporary-thread-2 and
    // so on, and the next factory uses pool-2.
    namePrefix = "pool-" + poolNumber.getAndIncrement() + "-temporary-thread-";
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
    if(thread.isDaemon()) thread.setDaemon(false);
    if(thread.getPriority() != Thread.MIN_PRIORITY) thread.setPriority(Thread.MIN_PRIORITY);
    return thread;
  }
}
