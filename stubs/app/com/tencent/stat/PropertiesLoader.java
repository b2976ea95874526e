// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

import java.util.Properties;

/** Properties preset per event id; none are preset here. */
public class PropertiesLoader {
	public static Properties loadProperties(String eventId) {
		return null;
	}
}
