/*
 * Base of the work TaskScheduler repeats. Subclasses give the interval in milliseconds and the
 * body, and the scheduler keys each task by its tag.
 */
package com.tencent.notify.engine.task;

/**
 * A task the scheduler runs every getInterval() milliseconds.
 */
public abstract class PeriodicTask {

	public abstract int getInterval();

	public abstract void execute();

	/**
	 * One task of each class is scheduled, so the class names it.
	 */
	public String getTag() {
		return getClass().getName();
	}
}
