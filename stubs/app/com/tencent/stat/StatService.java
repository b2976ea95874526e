// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import com.tencent.stat.event.BaseEvent;
import com.tencent.stat.event.CustomEvent;
import com.tencent.stat.event.PageViewEvent;

import org.json.JSONObject;

import java.util.Properties;

public class StatService {
	private static int sequence = 0;
	private static long resumeTime = 0;

	private static void log(BaseEvent event) {
		Log.i("StatService", event.toJsonString());
	}

	/** Custom event. */
	public static void reportEvent(Context context, String eventId, Properties properties) {
		CustomEvent event = new CustomEvent(context, sequence++, eventId, null);
		if (properties != null) {
			event.getContent().keyValues = new JSONObject(properties);
		}
		log(event);
	}

	/** Page resumed. */
	public static void onResume(Context context) {
		resumeTime = System.currentTimeMillis();
		log(new PageViewEvent(context, null, context.getClass().getName(), sequence++, null, null));
	}

	/** Page paused. */
	public static void onPause(Context context) {
		long duration = (System.currentTimeMillis() - resumeTime) / 1000;
		log(new PageViewEvent(context, null, context.getClass().getName(), sequence++, duration, null));
	}

	/** Starts the service with the app key and SDK version. */
	public static void start(Context context, String appKey, String sdkVersion) throws StatException {
		if (sdkVersion == null) {
			throw new StatException("no sdk version");
		}
		Log.i("StatService", "start, sdk " + sdkVersion);
	}
}
