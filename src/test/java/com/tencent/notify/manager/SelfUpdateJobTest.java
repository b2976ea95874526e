/*
 * Exercises the app's version check against the local backend in two ways. In the first, a fresh
 * data folder holds the backend's stock rules plus a release file offering version 2. The home
 * page is opened, and the update page it starts must show a dialog whose confirm button opens the
 * release's apk URL. In the second, the settings row for the check is clicked twice, once with the
 * backend up and once after stopping it. The latest toast text tells which outcome was reached.
 */
package com.tencent.notify.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.tencent.notify.activity.MainActivity;
import com.tencent.notify.activity.ShowUpDateActivity;
import com.tencent.notify.activity.SysSettingActivity;
import com.tencent.notify.model.ListItem;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;
import com.wcd.notify.backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The update check: automatic on the home page, manual from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateJobTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Finds the settings row by its ListItem count value, not by position, and clicks it with the
	 * adapter's own row view. If no row has that value, the test fails.
	 */
	private static void clickRow(SysSettingActivity page, int count) {
		ListView list = (ListView) page.findViewById(R.id.sys_setting_main);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((ListItem) list.getAdapter().getItem(i)).getCount() == count) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
				return;
			}
		}
		throw new AssertionError("no row " + count);
	}

	@Test
	public void newerVersionOpensTheUpdateDialogWhoseOkOpensTheUrl() throws Exception {
		File data = folder.newFolder();
		Files.copy(new File("stubs/backend/rules.properties").toPath(), new File(data, "rules.properties").toPath());
		// The release offers versionCode 2 with force 0, which the test expects the app to treat
		// as a newer, optional update.
		Files.write(new File(data, "release.properties").toPath(), ("versionCode = 2\nversionName = 2.0\n"
				+ "newFeature = new\napkUrl = http://127.0.0.1/v2.apk\nforce = 0\nfileSize = 1\n").getBytes());
		BackendServer backend = BackendServer.start(data);
		try {
			Robolectric.buildActivity(MainActivity.class).setup();
			ShowUpDateActivity update = AppRunner.next(ShowUpDateActivity.class);
			ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
			Intent view = shadowOf(update).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://127.0.0.1/v2.apk", view.getDataString());
		} finally {
			backend.stop();
		}
	}

	@Test
	public void manualCheckTellsNoUpdateOrCheckFailed() throws Exception {
		BackendServer backend = AppRunner.startBackend();
		SysSettingActivity page = Robolectric.buildActivity(SysSettingActivity.class).setup().get();
		// Row 6 starts the check. With the stock backend data the answer is no newer version,
		// shown as the already-latest toast.
		clickRow(page, 6);
		AppRunner.waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

		// With the backend stopped, the same click must end in the check-failed toast rather than
		// in no toast at all.
		backend.stop();
		clickRow(page, 6);
		AppRunner.waitFor(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
	}
}
