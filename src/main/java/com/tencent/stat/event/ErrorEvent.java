/*
 * Error statistics event carrying an error code and a stack-trace string. Two constructors render
 * a Throwable's stack trace in full. The third takes a ready trace string and truncates it to a
 * maximum length, falling back to StatSettings.getMaxLength when the given limit is not positive.
 * fillParams writes the trace under er and the code under ea.
 */
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatSettings;
import com.tencent.stat.common.EventSender;
import com.tencent.stat.common.JsonUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorEvent extends BaseEvent {

    private String stackTrace;

    private int maxLength = 100;

    private Thread thread = null;

    private int errorCode;

    public ErrorEvent(Context context, int sequence, int errcode, Throwable e, StatConfig config) {
        super(context, sequence, config);

        fillStackTrace(errcode, e);
    }

    public ErrorEvent(Context context, int sequence, int errcode, Throwable e, Thread t, StatConfig config) {
        super(context, sequence, config);

        fillStackTrace(errcode, e);
        // The thread is stored after the trace is filled and is only used by fillParams for error
        // codes 2 and 3.
        this.thread = t;
    }

    public ErrorEvent(Context context, int sequence, String stacktrace, int errcode, int maxLength, Thread t, StatConfig config) {
        super(context, sequence, config);

        if (stacktrace != null) {
            if (maxLength <= 0) {
                maxLength = StatSettings.getMaxLength();
            }

            // For example, a 250-character trace with maxLength 100 keeps its first 100
            // characters; a 100-character trace is kept whole.
            if (stacktrace.length() <= maxLength) {
                this.stackTrace = stacktrace;
            } else {
                this.stackTrace = stacktrace.substring(0, maxLength);
            }
        }
        this.thread = t;
        this.errorCode = errcode;
    }

    private void fillStackTrace(int errcode, Throwable throwable) {
        this.errorCode = errcode;
        // A null throwable still records the code but leaves stackTrace null.
        if (throwable == null) {
            return;
        }

        StringWriter trace = new StringWriter();
        PrintWriter pw = new PrintWriter(trace);
        throwable.printStackTrace(pw);

        this.stackTrace = trace.toString();

        pw.close();
    }

    /**
     * Lets callers replace the construction-time timestamp, which BaseEvent keeps in seconds.
     */
    public void setTimestamp(long time) {
        this.timestamp = time;
    }

    @Override
    public boolean fillParams(JSONObject json) throws JSONException {
        JsonUtil.putString(json, "er", this.stackTrace);

        json.put("ea", this.errorCode);

        // error codes 2 and 3 also carry thread information
        if (this.errorCode == 2
                || this.errorCode == 3) {
            (new EventSender(this.context)).fillThreadInfo(json, this.thread);
        }
        return true;
    }

    @Override
    public EventType getType() {
        return EventType.ERROR;
    }

}
