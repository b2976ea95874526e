/*
 * Receives the notification policy's package set after the policy changes.
 */
package com.tencent.notify.notify;

import java.util.HashSet;

public interface PolicyChangeListener {
	void onPolicyChanged(HashSet packages);
}
