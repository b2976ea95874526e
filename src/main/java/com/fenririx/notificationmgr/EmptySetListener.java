/*
 * Receives policy-change callbacks on behalf of the PushApp it was built with, and ignores every
 * change set passed in.
 */
package com.fenririx.notificationmgr;

import java.util.HashSet;

import com.tencent.notify.notify.PolicyChangeListener;

class EmptySetListener implements PolicyChangeListener {
    final PushApp pushApp;

    EmptySetListener(PushApp pushApp) {
        this.pushApp = pushApp;
    }

    @Override
    public void onPolicyChanged(HashSet set) {
    }
}
