// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

public class StatException extends Exception {
	public StatException(String message) {
		super(message);
	}
}
