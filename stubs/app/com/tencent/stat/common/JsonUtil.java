// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat.common;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/** Puts the value only when it is not empty. */
	public static void putString(JSONObject json, String key, String value) {
		if (CommonUtil.isNotEmpty(value)) {
			try {
				json.put(key, value);
			} catch (JSONException e) {
			}
		}
	}
}
