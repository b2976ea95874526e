/*
 * Robolectric tests of the app list and of boot handling. The first test installs a system package
 * and two user apps and checks that the list is sorted by label. It also checks that a new app
 * gets a stored block type of 3 and that an app-list-updated broadcast with the added flag was
 * sent. It then removes one app and waits for the list to shrink. The second test sends
 * boot-completed and looks for the boot event in the StatService log.
 */
package com.fenririx.notificationmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.model.AppEntry;
import com.wcd.notify.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The installed-app list, kept up to date, and the boot event. */
@RunWith(RobolectricTestRunner.class)
public class AppListJobTest {

	@Test
	public void listsUserAppsByLabelAndFollowsInstallsAndRemovals() throws Exception {
		PackageInfo system = new PackageInfo();
		system.packageName = "com.example.system";
		system.applicationInfo = new ApplicationInfo();
		system.applicationInfo.packageName = system.packageName;
		// Marked as a system app, this package must stay out of the list; the later wait for
		// exactly one entry after a single removal depends on that.
		system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
		system.applicationInfo.sourceDir = "pom.xml";
		shadowOf(AppRunner.app().getPackageManager()).installPackage(system);
		AppRunner.addApps("com.example.zeta", "Zeta", "com.example.alpha", "Alpha");

		List apps = AppInfoHelper.getAppList();
		// Zeta is added before Alpha, so Alpha at index 0 shows the list is sorted by label rather
		// than by install order.
		assertEquals("Alpha", ((AppEntry) apps.get(0)).getLabel());
		assertEquals("Zeta", ((AppEntry) apps.get(1)).getLabel());
		// A newly added app is expected to have block type 3 stored for it.
		assertEquals(3, AppSettingDao.querySetting("com.example.zeta").blockType);
		// The last broadcast sent must be the list update; any later broadcast would fail this
		// check.
		Intent updated = shadowOf(AppRunner.app()).getBroadcastIntents().get(
				shadowOf(AppRunner.app()).getBroadcastIntents().size() - 1);
		assertEquals(AppInfoHelper.ACTION_APPLIST_UPDATED, updated.getAction());
		assertTrue(updated.getBooleanExtra(AppInfoHelper.KEY_APP_ADDED_VALUED, false));

		shadowOf(AppRunner.app().getPackageManager()).deletePackage("com.example.zeta");
		// Deleting from the shadow package manager sends no broadcast, so the removal intent is
		// sent explicitly.
		AppRunner.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.zeta")));
		// The list is rebuilt after the broadcast, so the test polls for the new size instead of
		// asserting at once.
		AppRunner.waitFor(() -> AppInfoHelper.getAppList().size() == 1);
	}

	@Test
	public void bootReportsItsEventThroughTheAnalytics() throws Exception {
		AppRunner.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		AppRunner.run(100);
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatService")) {
			// Any StatService log message containing the ei field set to boot_complete_event
			// passes the test.
			logged |= item.msg.contains("\"ei\":\"boot_complete_event\"");
		}
		assertTrue(logged);
	}
}
