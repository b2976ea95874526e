/*
 * Routes every log level to one abstract sink. Each public method maps its level to an
 * android.util.Log priority constant and calls printLog, which subclasses implement. The Throwable
 * variants first append a newline and the rendered stack trace to the message.
 */
package com.tencent.notify.util;

import java.io.PrintWriter;
import java.io.StringWriter;

abstract class AbstractLogger {

    public void info(final String method, final String msg) {
        printLog(android.util.Log.INFO, method, msg);
    }

    public void debug(final String method, final String msg) {
        printLog(android.util.Log.DEBUG,method,msg);
    }

    public void warn(final String method, final String msg) {
        printLog(android.util.Log.WARN,method,msg);
    }

    public void warnWithThrowable(final String method, final String msg, final Throwable throwable) {
        printLog(android.util.Log.WARN,method,msg + '\n' + getStackTraceString(throwable));
    }

    public void verbose(final String method, final String msg) {
        printLog(android.util.Log.VERBOSE,method,msg);
    }

    public void error(final String method, final String msg) {
        printLog(android.util.Log.ERROR,method,msg);
    }

    public void errorWithThrowable(final String method, final String msg, final Throwable throwable) {
        printLog(android.util.Log.ERROR,method,msg + '\n' + getStackTraceString(throwable));
    }

    /**
     * Subclasses receive the Log priority, the tag the caller passed as method, and the
     * already-combined message; nothing else reaches the sink.
     */
    abstract void printLog(final int level, final String method, final String msg);

    /**
     * Renders the trace as printStackTrace prints it into a string through a StringWriter; a null
     * throwable yields a fixed placeholder text instead of throwing.
     */
    public String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "(Null stack trace)";
        }
        String stackTrace = "";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        stackTrace = sw.toString();
        pw.close();
        return stackTrace;
    }
}
