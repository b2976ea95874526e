/*
 * Drives the interception paths end to end under Robolectric. A notification posted to
 * NotificationMonitor or to the HookServiceStandIn becomes a stored row in NotificationDao, a
 * reposted notification with buttons, or a tips notification, depending on the package's block
 * type. The helpers build a notification whose contentView uses the app's own layout, set a
 * package's block type and wait until AppInfoHelper sees it, and fetch the NotificationManager,
 * whose Robolectric shadow records posted and cancelled notifications. Each test sets its block
 * types before posting, because the type read at post time decides the outcome.
 */
package com.fenririx.notificationmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.database.NotificationDao;
import com.tencent.notify.hook.HookServiceStandIn;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.receiver.NotificationReceiver;
import com.tencent.notify.service.NotificationMonitor;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Other apps' notifications are boxed through the listener or the hook service. */
@RunWith(RobolectricTestRunner.class)
public class InterceptionJobTest {

	/**
	 * The flags argument selects the case: 0 gives a clearable notification and FLAG_ONGOING_EVENT
	 * an ongoing one. The contentView puts text into R.id.notify_title, so a boxed copy has a
	 * title to render.
	 */
	private static Notification notification(int flags) {
		Notification n = new Notification();
		n.icon = R.drawable.ic_launcher;
		n.flags = flags;
		n.contentView = new RemoteViews(AppRunner.app().getPackageName(), R.layout.layout_notification_content);
		n.contentView.setTextViewText(R.id.notify_title, "新消息");
		return n;
	}

	/**
	 * Writes the type, broadcasts the setting change for that package, then waits until
	 * AppInfoHelper's entry reports the new type. A post made before that wait ends could still
	 * see the old type.
	 */
	private static void setType(String pkg, int type) throws Exception {
		AppSettingDao.setBlockType(pkg, type, true);
		AppRunner.app().sendSettingChanged(pkg);
		AppRunner.waitFor(() -> AppInfoHelper.getAppEntry(pkg).getBlockType() == type);
	}

	private static NotificationManager notifications() {
		return (NotificationManager) AppRunner.app().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void listenerBoxesClearableNotificationsOfBlueApps() throws Exception {
		// Names NotificationMonitor in the secure setting that lists enabled notification
		// listeners, so the app treats its listener as granted.
		Settings.Secure.putString(AppRunner.app().getContentResolver(), "enabled_notification_listeners",
				new ComponentName(AppRunner.app(), NotificationMonitor.class).flattenToString());
		AppRunner.addApps("com.example.shop", "Shop");
		// Type 2 is the blue list, whose clearable notifications are boxed.
		setType("com.example.shop", 2);
		AppRunner.setCodePaths("com.example.shop");
		NotificationMonitor monitor = Robolectric.buildService(NotificationMonitor.class).create().get();

		// An ongoing notification is not boxed. The 300 ms run gives any boxing work time to
		// finish before the count is checked as 0.
		monitor.onNotificationPosted(new StatusBarNotification("com.example.shop", "com.example.shop", 5, "t",
				Process.myUid(), 0, notification(Notification.FLAG_ONGOING_EVENT), Process.myUserHandle(), null, 1));
		AppRunner.run(300);
		assertEquals(0, NotificationDao.countNotificationsByPkg("com.example.shop"));

		// The same package with flags 0 is clearable, so one row appears, and the last broadcast
		// is the data-changed action that the list pages react to.
		monitor.onNotificationPosted(new StatusBarNotification("com.example.shop", "com.example.shop", 6, "t",
				Process.myUid(), 0, notification(0), Process.myUserHandle(), null, 1));
		AppRunner.waitFor(() -> NotificationDao.countNotificationsByPkg("com.example.shop") == 1);
		assertEquals("com.tencent.notify.APP_NOTIFICATION_DATA_CHANGED",
				shadowOf(AppRunner.app()).getBroadcastIntents().get(
						shadowOf(AppRunner.app()).getBroadcastIntents().size() - 1).getAction());
		assertTrue(NotificationDao.queryNotifications("com.example.shop").get(0) != null);

		// One that cannot be rendered leaves the queue, so the next one is still boxed.
		Notification broken = notification(0);
		broken.contentView = new RemoteViews(AppRunner.app().getPackageName(), 0x7f0fffff);
		monitor.onNotificationPosted(new StatusBarNotification("com.example.shop", "com.example.shop", 7, "t",
				Process.myUid(), 0, broken, Process.myUserHandle(), null, 1));
		monitor.onNotificationPosted(new StatusBarNotification("com.example.shop", "com.example.shop", 8, "t",
				Process.myUid(), 0, notification(0), Process.myUserHandle(), null, 1));
		// The count is 2 rather than 3: ids 6 and 8 are stored, and id 7 is not.
		AppRunner.waitFor(() -> NotificationDao.countNotificationsByPkg("com.example.shop") == 2);
	}

	@Test
	public void hookBoxesBlueAndBlackAppsAndWrapsUnsetOnesWithButtons() throws Exception {
		HookServiceStandIn hook = HookServiceStandIn.install();
		HomeConfig.setHelperTipsDone(true);
		AppRunner.waitFor(() -> AppRunner.app().getState() == 1);
		AppRunner.addApps("com.example.chat", "Chat", "com.example.game", "Game");
		// Game is set to type 0, the black list, while chat stays unset.
		setType("com.example.game", 0);
		AppRunner.setCodePaths("com.example.chat", "com.example.game");

		assertTrue(hook.postNotification(AppRunner.app(), "com.example.game", "g", 1, notification(0)));
		AppRunner.waitFor(() -> NotificationDao.countNotificationsByPkg("com.example.game") == 1);

		// An unset app becomes white and its notification is reposted with the three buttons.
		assertTrue(hook.postNotification(AppRunner.app(), "com.example.chat", "c", 7, notification(0)));
		// The unset app is stored as type 1, the white list. One notification is shown, and one is
		// held in pendingNotifications until a button decides its fate.
		assertEquals(1, AppSettingDao.querySetting("com.example.chat").blockType);
		assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
		assertEquals(1, AppRunner.app().pendingNotifications.size());

		// Its black button: the app becomes black and the pending notification is boxed.
		int repostId = 7;
		// Request code 101 is the black button for the reposted notification with tag "c" and id
		// 7. Sending it sets chat to type 0, boxes the held notification and empties
		// pendingNotifications.
		NotificationReceiver.createPendingIntent(AppRunner.app(), "c", repostId, 101, "com.example.chat").send();
		AppRunner.waitFor(() -> NotificationDao.countNotificationsByPkg("com.example.chat") == 1);
		assertEquals(0, AppSettingDao.querySetting("com.example.chat").blockType);
		assertEquals(0, AppRunner.app().pendingNotifications.size());

		// Shutting down must unregister the hook callback and cancel the reposted notification.
		AppRunner.app().shutdown();
		assertFalse(hook.hasCallbacks());
		assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
	}

	@Test
	public void tipsShowTheBoxedCountAndOpeningThemCancelsThem() throws Exception {
		AppRunner.addApps("com.example.shop", "Shop");
		// Old rows are cleared first, so the two boxed rows (ids 1 and 2, type 2) make the count
		// in the tips exactly 2.
		NotificationDao.deleteNotificationsByPkg("com.example.shop");
		AppRunner.box("com.example.shop", 1, 2);
		AppRunner.box("com.example.shop", 2, 2);
		// TipsShowReceiver posts the tips notification with id 10000, records the time it was
		// shown and schedules the next alarm.
		AppRunner.app().sendBroadcast(new android.content.Intent(AppRunner.app(),
				com.tencent.notify.receiver.TipsShowReceiver.class));
		AppRunner.waitFor(() -> shadowOf(notifications()).getNotification(10000) != null);
		Notification tips = shadowOf(notifications()).getNotification(10000);
		assertEquals("消息盒子为你拦截了2条通知", tips.tickerText.toString());
		assertTrue(HomeConfig.getLastShowTipsTime() > 0);
		android.app.AlarmManager alarms = (android.app.AlarmManager) AppRunner.app().getSystemService(Context.ALARM_SERVICE);
		assertTrue(shadowOf(alarms).getNextScheduledAlarm() != null);

		// Opening MainActivity with NT_FLAG 16 is how the tips notification opens the app, and
		// doing so cancels notification 10000.
		android.content.Intent open = new android.content.Intent(AppRunner.app(),
				com.tencent.notify.activity.MainActivity.class).putExtra("NT_FLAG", 16);
		Robolectric.buildActivity(com.tencent.notify.activity.MainActivity.class, open).setup();
		assertTrue(shadowOf(notifications()).getNotification(10000) == null);
	}
}
