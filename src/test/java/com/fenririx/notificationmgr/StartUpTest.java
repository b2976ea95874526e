/*
 * Checks the two start-up outcomes of PushApp. Without a registered hook service, the app reaches
 * state 2 with its app list loaded and no hook service. With HookServiceStandIn installed, it
 * reaches state 1 and registers its callback. Service availability is reset explicitly because a
 * registration can outlive the test that made it.
 */
package com.fenririx.notificationmgr;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.notify.hook.HookServiceManager;
import com.tencent.notify.hook.HookServiceStandIn;
import com.tencent.notify.root.DeviceCheck;
import com.wcd.notify.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

/** PushApp's start-up: the root check, then the hook service or the listener fallback. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

	@Test
	public void withoutHookServiceEndsInListenerFallback() throws Exception {
		// No hook service on this host (nor left over from another test).
		ShadowServiceManager.setServiceAvailability(HookServiceManager.SERVICE_NAME, false);
		final PushApp app = AppRunner.app();
		AppRunner.waitFor(() -> app.getState() == 2 && AppInfoHelper.getAppList() != null);
		// These machines run as root with Debian's su, so the check is granted.
		assertTrue(DeviceCheck.isGranted());
		assertNull(HookServiceManager.getMyHookService());
	}

	@Test
	public void withHookServiceRegistersItsCallback() throws Exception {
		HookServiceStandIn hook = HookServiceStandIn.install();
		final PushApp app = AppRunner.app();
		AppRunner.waitFor(() -> app.getState() == 1);
		assertTrue(hook.hasCallbacks());
		assertTrue(HookServiceManager.getMyHookService() != null);
	}
}
