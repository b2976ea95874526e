/*
 * Lazily created, process-wide pool of ten low-priority worker threads; tasks beyond ten wait in
 * the pool's queue.
 */
package com.tencent.notify.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
  private static TaskExecutor instance;
  private ExecutorService executor;

  private TaskExecutor() {
    executor = Executors.newFixedThreadPool(10, new NamedThreadFactory());
  }

  public static synchronized TaskExecutor getInstance() {
    if(instance == null) instance = new TaskExecutor();
    return instance;
  }

  public void execute(Runnable runnable) {
    // The Future from submit is dropped, so an exception thrown by a task stays inside it and
    // never reaches the caller.
    executor.submit(runnable);
  }
}
