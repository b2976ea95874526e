/*
 * Lazily created singleton that runs added tasks at a fixed rate on one background thread. Tasks
 * are keyed by their tag, so a tag is scheduled at most once for the life of the scheduler, and no
 * method removes a task.
 */
package com.tencent.notify.engine.scheduler;

import com.tencent.notify.engine.task.PeriodicTask;
import com.tencent.notify.util.LogUtil;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs each task's execute() off the main thread, every interval, first at once when asked.
 */
public class TaskScheduler {
	private static TaskScheduler instance;
	/**
	 * A single thread runs every task, so a slow execute delays the others; a run that starts late
	 * is not run in parallel with the next one.
	 */
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
	private final ConcurrentHashMap<String, PeriodicTask> tasks = new ConcurrentHashMap<String, PeriodicTask>();

	public static synchronized TaskScheduler getInstance() {
		if (instance == null) {
			instance = new TaskScheduler();
		}
		return instance;
	}

	public boolean hasTask(String tag) {
		return tasks.containsKey(tag);
	}

	public void addTask(final PeriodicTask task, boolean runNow) {
		// putIfAbsent checks and inserts in one atomic step, so two threads adding the same tag
		// schedule it only once.
		if (tasks.putIfAbsent(task.getTag(), task) != null) {
			return;
		}
		long interval = task.getInterval();
		// With runNow the first run starts at once; otherwise it starts after one interval, so an
		// interval of 60000 waits a minute. An interval of zero or less makes scheduleAtFixedRate
		// throw.
		executor.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				// An exception escaping run would cancel every later run of this task, so it is
				// logged here instead.
				try {
					task.execute();
				} catch (Exception e) {
					LogUtil.errorWithThrowable("TaskScheduler", task.getTag(), e);
				}
			}
		}, runNow ? 0 : interval, interval, TimeUnit.MILLISECONDS);
	}
}
