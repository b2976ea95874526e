// Stand-in for the maker's analytics SDK (com.tencent.stat, an analytics service): it builds the
// app's events and logs them; it sends nothing.
package com.tencent.stat;

public class StatConfig {
	private String appKey;
	private String installChannel;
	private String appVersion;
	private boolean sendImportant;

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getInstallChannel() {
		return installChannel;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public boolean isSendImportant() {
		return sendImportant;
	}
}
