/*
 * Static facade that forwards every log call to a single DefaultLogger, tagged with the class name
 * the caller passes. toLogMessage turns the message object into text before it reaches
 * AbstractLogger, so any object, including a Throwable, can be passed as the message.
 */
package com.tencent.notify.util;

public final class LogUtil {

	private static boolean enabled = true;

	private static AbstractLogger logger = new DefaultLogger();

	public static void error(String clz, Object msg) {
		logger.error(clz, toLogMessage(msg));
	}

	public static void errorWithThrowable(String clz, Object msg,
			Throwable throwable) {
		logger.errorWithThrowable(clz, toLogMessage(msg), throwable);
	}

	public static void info(String clz, Object msg) {
		logger.info(clz, toLogMessage(msg));
	}

	public static void debug(String clz, Object msg) {
		logger.debug(clz, toLogMessage(msg));
	}

	public static void warn(String clz, Object msg) {
		logger.warn(clz, toLogMessage(msg));
	}

	public static void warnWithThrowable(String clz, Object msg,
			Throwable throwable) {
		logger.warnWithThrowable(clz, toLogMessage(msg), throwable);
	}

	public static void verbose(String clz, Object msg) {
		logger.verbose(clz, toLogMessage(msg));
	}

	/**
	 * Null stays null, strings pass unchanged, a Throwable becomes its full stack trace through
	 * getStackTraceString, and anything else uses toString.
	 */
	private static String toLogMessage(Object message) {
		if (message == null) {
			return null;
		} else if (message instanceof String) {
			return (String) message;
		} else if (message instanceof Throwable) {
			return logger.getStackTraceString((Throwable) message);
		} else {
			return message.toString();
		}

	}
}
