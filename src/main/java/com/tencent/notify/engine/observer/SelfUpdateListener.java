/*
 * Observer told the sequence number, error code and response of a self-update check.
 */
package com.tencent.notify.engine.observer;

import com.tencent.notify.Innovation.CheckSelfUpdateResponse;

public interface SelfUpdateListener extends Observer {
	void onSelfUpdateResult(int seq, int errorCode, CheckSelfUpdateResponse response);
}
