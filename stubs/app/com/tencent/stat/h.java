// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// first commit's events and logs them; it sends nothing.
package com.tencent.stat;

/** Report strategies. */
public enum h {
	INSTANT, APP_LAUNCH
}
