/*
 * Exercises the two lists of boxed notifications against a started backend. MainActivity shows
 * blue apps (type 2) and BlockMsgActivity shows black apps (type 0), each as one group per app in
 * the ExpandableListView. setUp makes chat blue and game black and clears their old rows; each
 * test then boxes rows, opens a page and waits for the adapter counts. Clicking a child starts the
 * app and marks its rows read, an app without a launcher starts nothing, and delete all empties
 * the group and shows the empty tips.
 */
package com.tencent.notify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;

import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.base.serializer.NotificationSerializer;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.database.NotificationDao;
import com.tencent.notify.report.ReportDao;
import com.tencent.notify.service.NotificationMonitor;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;
import com.wcd.notify.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The home page lists blue apps' boxed notifications, the blocked page black apps' ones. */
@RunWith(RobolectricTestRunner.class)
public class BoxedListsJobTest {
	/**
	 * Started before every test and stopped after it, so each test has its own backend.
	 */
	private BackendServer backend;

	@Before
	public void setUp() throws Exception {
		backend = AppRunner.startBackend();
		AppRunner.addApps("com.example.chat", "Chat", "com.example.game", "Game");
		AppSettingDao.setBlockType("com.example.chat", 2, true);
		AppSettingDao.setBlockType("com.example.game", 0, true);
		NotificationDao.deleteNotificationsByPkg("com.example.chat");
		NotificationDao.deleteNotificationsByPkg("com.example.game");
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	/**
	 * Finds the list, then runs the looper for 300 ms so the page can start loading. Callers still
	 * wait for the count they expect.
	 */
	private static ExpandableListView list(BaseActivity page) throws Exception {
		final ExpandableListView list = (ExpandableListView) page.findViewById(R.id.main_exlist_view);
		AppRunner.run(300);
		return list;
	}

	/**
	 * Removes pkg + ".Main" from the shadow package manager, so the package has no launcher
	 * activity to start.
	 */
	private static void removeLauncher(String pkg) {
		shadowOf(AppRunner.app().getPackageManager()).removeActivity(new ComponentName(pkg, pkg + ".Main"));
	}

	/**
	 * Without this grant, MainActivity shows the access dialog instead, as in the last test.
	 */
	private static void grantNotificationAccess() {
		Settings.Secure.putString(AppRunner.app().getContentResolver(), "enabled_notification_listeners",
				new ComponentName(AppRunner.app(), NotificationMonitor.class).flattenToString());
	}

	@Test
	public void mainListsBlueAppsAndOpeningOneMarksItRead() throws Exception {
		grantNotificationAccess();
		AppRunner.box("com.example.chat", 1, 2);
		// Game is black, so only chat's group is on the main page: one group with one child.
		AppRunner.box("com.example.game", 2, 0);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ExpandableListView list = list(main);
		AppRunner.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
		assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
		assertEquals(View.GONE, main.findViewById(R.id.main_empty_tips).getVisibility());

		list.expandGroup(0);
		// Flat position 1 is the first child under expanded group 0. Clicking it starts chat, and
		// the reports mark chat's rows read (1) and every other package's rows unread (0).
		list.performItemClick(null, 1, 0);
		Intent launched = shadowOf(AppRunner.app()).getNextStartedActivity();
		assertEquals("com.example.chat", launched.getComponent().getPackageName());
		for (Object o : ReportDao.queryReportsSince(0)) {
			NotificationSerializer report = (NotificationSerializer) o;
			assertEquals(report.getPackageName().equals("com.example.chat") ? 1 : 0, report.getReadState());
		}

		// An app with no launcher activity: its item is opened, and nothing is started.
		AppRunner.box("com.example.chat", 5, 2);
		AppRunner.app().sendDataChanged("com.example.chat");
		AppRunner.waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) == 2);
		removeLauncher("com.example.chat");
		list.performItemClick(null, 1, 0);
		assertNull(shadowOf(AppRunner.app()).getNextStartedActivity());

		// The option button is in the window's decor view, not in the page content. It opens
		// SysSettingActivity for a result.
		main.getWindow().getDecorView().findViewById(R.id.option_button).performClick();
		assertEquals(SysSettingActivity.class.getName(),
				shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test
	public void blockedPageListsBlackAppsAndDeleteAllEmptiesTheGroup() throws Exception {
		grantNotificationAccess();
		AppRunner.box("com.example.game", 3, 0);
		AppRunner.box("com.example.game", 4, 0);
		BlockMsgActivity page = Robolectric.buildActivity(BlockMsgActivity.class).setup().get();
		final ExpandableListView list = list(page);
		AppRunner.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
		assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

		// Measuring and laying out gives the list real child views, so getChildAt(0) is the group
		// row clicked at position 0.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		View group = list.getChildAt(0);
		list.performItemClick(group, 0, 0);
		AppRunner.run(200);
		removeLauncher("com.example.game");
		list.performItemClick(null, 1, 0);
		assertNull(shadowOf(AppRunner.app()).getNextStartedActivity());
		// Laying out again after the clicks refreshes the rows, so the delete-all button is found
		// in the current first row.
		list.layout(0, 0, 480, 800);
		list.getChildAt(0).findViewById(R.id.intercept_content_delete_all).performClick();
		AppRunner.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 0);
		assertEquals(0, NotificationDao.countNotificationsByPkg("com.example.game"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.main_empty_tips).getVisibility());
	}

	@Test
	public void withoutNotificationAccessTheAccessDialogOpensTheListenerSettings() throws Exception {
		// Notification access is not granted here, so the page shows its access dialog.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		Intent settings = shadowOf(AppRunner.app()).getNextStartedActivity();
		// Other activities may have been started first, so the loop skips them until it finds the
		// listener settings intent or runs out.
		while (settings != null && !"android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS".equals(settings.getAction())) {
			settings = shadowOf(AppRunner.app()).getNextStartedActivity();
		}
		assertTrue(settings != null);
	}
}
