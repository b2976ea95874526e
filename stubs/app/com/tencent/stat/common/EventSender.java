// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat.common;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventSender {
	public EventSender(Context context) {
	}

	public void fillThreadInfo(JSONObject json, Thread thread) throws JSONException {
		Thread t = thread != null ? thread : Thread.currentThread();
		json.put("tn", t.getName());
	}
}
