/*
 * Observer told the result of an app-info request, matched to the request by its sequence number.
 */
package com.tencent.notify.engine.observer;

import java.util.ArrayList;

public interface AppInfoListener extends Observer {
	void onAppInfoReceived(int seq, ArrayList appList);

	void onAppInfoFailed(int seq);
}
