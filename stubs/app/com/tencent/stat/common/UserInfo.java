// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat.common;

public class UserInfo {
	private final String userId;
	private final String mobileCode;
	private final int userType;

	public UserInfo(String userId, String mobileCode, int userType) {
		this.userId = userId;
		this.mobileCode = mobileCode;
		this.userType = userType;
	}

	public String getUserId() {
		return userId;
	}

	public String getMobileCode() {
		return mobileCode;
	}

	public int getUserType() {
		return userType;
	}
}
