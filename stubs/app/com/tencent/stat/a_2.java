// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// first commit's events and logs them; it sends nothing.
package com.tencent.stat;

public class a_2 extends Exception {
	public a_2(String message) {
		super(message);
	}
}
