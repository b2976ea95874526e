/*
 * Drives the settings pages. AppSettingActivity moves a package to the next block type on each
 * click, SysSettingActivity toggles the status bar row, sets the tips time and opens sub-pages,
 * and AdvanceSettingActivity covers the root check, the boot receiver, update tips and exit. Rows
 * are found by ListItem.getCount() through rowOf and clicked through click, so the adapter's own
 * view is the one clicked. The exit test follows result code 100 back to MainActivity, which
 * finishes and stops the app.
 */
package com.tencent.notify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.model.ListItem;
import com.tencent.notify.receiver.BootReceiver;
import com.tencent.notify.root.DeviceCheck;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The settings pages: per-app block types, the status bar and tips time, advanced settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

	/**
	 * Returns the first position whose ListItem count equals the given one, or -1 when no row has
	 * it, as happens to row 4 after the status bar is turned on.
	 */
	private static int rowOf(ListView list, int count) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((ListItem) list.getAdapter().getItem(i)).getCount() == count) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Passes the adapter's own view for the position, so click handlers that read the view get a
	 * real one.
	 */
	private static void click(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	/**
	 * Returns null when nothing was started, otherwise the class name of the started component.
	 */
	private static String started(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void appSettingCyclesTheBlockType() throws Exception {
		AppRunner.addApps("com.example.chat", "Chat", "com.example.shop", "Shop");
		AppSettingDao.setBlockType("com.example.chat", 0, true);
		AppSettingActivity page = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
		final ListView list = (ListView) page.findViewById(R.id.app_setting_main_list);
		AppRunner.waitFor(() -> list.getAdapter().getCount() == 2);
		// The two rows come in no fixed order, so the chat row is found by its summary, which
		// holds the package name.
		int chat = ((ListItem) list.getAdapter().getItem(0)).getSummary().equals("com.example.chat") ? 0 : 1;

		// Starting from black (0), each click moves to the next type: white 1, blue 2, then black
		// 0, each with its own toast.
		int[] expected = { 1, 2, 0 };
		String[] toasts = { "已加入白名单", "已加入蓝名单", "已加入黑名单" };
		for (int i = 0; i < 3; i++) {
			click(list, chat);
			assertEquals(expected[i], AppSettingDao.querySetting("com.example.chat").blockType);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		// Each change broadcasts the setting-changed action with the package name in pkg_name; the
		// last one is for chat.
		Intent changed = shadowOf(AppRunner.app()).getBroadcastIntents().get(
				shadowOf(AppRunner.app()).getBroadcastIntents().size() - 1);
		assertEquals("com.tencent.notify.APP_NOTIFICATION_SETTING_CHANGED", changed.getAction());
		assertEquals("com.example.chat", changed.getStringExtra("pkg_name"));

		click(list, 1 - chat); // unset (3) goes to blue
		assertEquals(2, AppSettingDao.querySetting("com.example.shop").blockType);
	}

	@Test
	public void statusBarToggleAndTipsTime() throws Exception {
		SysSettingActivity page = Robolectric.buildActivity(SysSettingActivity.class).setup().get();
		ListView list = (ListView) page.findViewById(R.id.sys_setting_main);
		int rows = list.getAdapter().getCount();
		// Turning the status bar on removes one row, the tips-time row with count 4. Turning it
		// off restores that row.
		click(list, rowOf(list, 3));
		assertTrue(HomeConfig.isStatusbarOn());
		assertEquals(rows - 1, list.getAdapter().getCount());
		assertEquals(-1, rowOf(list, 4));
		click(list, rowOf(list, 3));
		assertFalse(HomeConfig.isStatusbarOn());
		assertEquals(rows, list.getAdapter().getCount());

		click(list, rowOf(list, 4));
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(8, 30);
		picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
		// 8:30 is stored as minutes since midnight: 8 × 60 + 30 = 510. Setting the time also
		// schedules an alarm.
		assertEquals(510, HomeConfig.getDayTimeShowTips());
		AlarmManager alarms = (AlarmManager) AppRunner.app().getSystemService(Context.ALARM_SERVICE);
		assertTrue(shadowOf(alarms).getNextScheduledAlarm() != null);

		// Rows with counts 1, 5, 7 and 8 open the app settings, blocked list, about and feedback
		// pages in turn.
		int[] counts = { 1, 5, 7, 8 };
		Class[] pages = { AppSettingActivity.class, BlockMsgActivity.class, AboutAcivity.class, FeedBackActivity.class };
		for (int i = 0; i < counts.length; i++) {
			click(list, rowOf(list, counts[i]));
			assertEquals(pages[i].getName(), started(page));
		}
		// Row 2 opens the advanced page for a result, so its exit code can come back.
		click(list, rowOf(list, 2));
		assertEquals(AdvanceSettingActivity.class.getName(),
				shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test
	public void advancedSettingsRootBootUpdateAndExit() throws Exception {
		// Waits for start-up to leave state 0, so the root check has run before the page reads it.
		AppRunner.waitFor(() -> AppRunner.app().getState() > 0);
		AdvanceSettingActivity page = Robolectric.buildActivity(AdvanceSettingActivity.class).setup().get();
		ListView list = (ListView) page.findViewById(R.id.advance_setting_main);
		// Root is held on these machines, so the boot row is listed and the root row only tells so.
		click(list, rowOf(list, 1));
		assertEquals("已经获得root权限", ShadowToast.getTextOfLatestToast());
		// A root check still running when the polls run out counts as failed.
		DeviceCheck.prepareRootRequest();
		page.rootHandler.sendEmptyMessage(1);
		// Idling the main looper over 25 s of its clock runs every poll queued after message 1,
		// without waiting in real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
		assertEquals("获取root权限失败", ShadowToast.getTextOfLatestToast());
		DeviceCheck.requestRoot();

		// Each click flips run-at-boot and moves the BootReceiver component between disabled and
		// default.
		click(list, rowOf(list, 2));
		assertFalse(HomeConfig.isRunBoot());
		PackageManager pm = AppRunner.app().getPackageManager();
		ComponentName boot = new ComponentName(AppRunner.app(), BootReceiver.class);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(boot));
		click(list, rowOf(list, 2));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(boot));

		click(list, rowOf(list, 3));
		assertFalse(HomeConfig.isShowUpdateTips());

		// Exit sets result code 100 and finishes the page.
		page.findViewById(R.id.advance_setting_exit_button).performClick();
		assertEquals(100, shadowOf(page).getResultCode());
		assertTrue(page.isFinishing());

		// The result goes up through the settings page to the home page, which shuts the app down.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The settings page is opened for a result, and feeding back 100 makes MainActivity finish
		// and stop the app.
		main.getWindow().getDecorView().findViewById(R.id.option_button).performClick();
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 100, null);
		assertTrue(main.isFinishing());
		assertFalse(AppRunner.app().isRunning());
	}

	@Test
	public void aboutHelpAndTheTemplateScanButton() throws Exception {
		AboutAcivity about = Robolectric.buildActivity(AboutAcivity.class).setup().get();
		// The about text is checked for the substring "1.0".
		assertTrue(((TextView) about.findViewById(R.id.about_content)).getText().toString().contains("1.0"));

		HelpAcivity help = Robolectric.buildActivity(HelpAcivity.class).setup().get();
		// The retry button starts an activity with startscan set to true and closes the help page.
		help.findViewById(R.id.retry_button).performClick();
		Intent scan = shadowOf(help).getNextStartedActivity();
		assertTrue(scan.getBooleanExtra("startscan", false));
		assertTrue(help.isFinishing());

		// With the option button hidden, the scan button keeps to the right of the back button.
		View back = about.getWindow().getDecorView().findViewById(R.id.back_button);
		View scanButton = about.getWindow().getDecorView().findViewById(R.id.scan_button);
		assertTrue(back.getWidth() > 0 && back.getRight() <= scanButton.getLeft());

		// The scan button starts ScanActivity with rescan set to true.
		scanButton.performClick();
		Intent rescan = shadowOf(AppRunner.app()).getNextStartedActivity();
		assertEquals(ScanActivity.class.getName(), rescan.getComponent().getClassName());
		assertTrue(rescan.getBooleanExtra("rescan", false));
	}
}
