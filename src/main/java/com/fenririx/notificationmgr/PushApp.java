/*
 * Application object that starts the notification-blocking machinery and holds the per-process
 * state for it. onCreate records the singleton, starts the root request, posts a delayed handler
 * message and creates the shared AppInfoHelper, which begins loading the app list. Notifications
 * from apps whose block type is 0 or 2 are cancelled through a permission-protected broadcast,
 * stored per package in notificationsByPkg, and announced to the handler with their package name.
 * It also shows one summary notification, id 10000, with the count of unread blocked items, and
 * keeps TipsAlarmHelper's alarm in step with the status-bar setting.
 */
package com.fenririx.notificationmgr;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RemoteViews;

import com.tencent.notify.activity.MainActivity;
import com.tencent.notify.base.NotificationEntry;
import com.tencent.notify.base.NotificationItem;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.database.NotificationDao;
import com.tencent.notify.engine.EngineConfig;
import com.tencent.notify.ipc.IActionCallback;
import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.notify.model.AppEntry;
import com.tencent.notify.notify.NotificationInfo;
import com.tencent.notify.notify.NotificationListManager;
import com.tencent.notify.notify.PushControlManager;
import com.tencent.notify.receiver.BootReceiver;
import com.tencent.notify.root.DeviceCheck;
import com.tencent.notify.root.RootRequestTask;
import com.tencent.notify.hook.HookServiceManager;
import com.tencent.notify.service.NotificationMonitor;
import com.tencent.notify.util.AndroidVersion;
import com.tencent.notify.util.BitmapUtil;
import com.tencent.notify.util.ComponentToggle;
import com.wcd.notify.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PushApp extends Application {

	/** Held by this app alone: its own setting and listener commands are sent and taken with it. */
	public static final String PERMISSION_CONTROL = "com.wcd.notify.permission.CONTROL";

	/**
	 * Receives the delayed message codes posted below (3, 9, 10, 11 and 12); how each is handled
	 * lives in PushHandler.
	 */
	Handler handler = new PushHandler(this);
	IActionCallback callback = new NotificationInterceptor(this);
	private static PushApp instance = null;
	private PushControlManager notifyHelper;
	/**
	 * Holds NotificationEntry objects; the two take methods remove the entry they return.
	 */
	public ArrayList pendingNotifications = new ArrayList();
	public ArrayList notificationQueue = new ArrayList();
	/**
	 * Maps a package name to an ArrayList of NotificationItem objects, filled by addNotification.
	 */
	public ConcurrentHashMap notificationsByPkg = new ConcurrentHashMap();

	private HashSet enabledPackages = null;
	private NotificationListManager notifyListener = null;  
	/**
	 * True from onCreate until shutdown; cancelNotification does nothing while it is false.
	 */
	private boolean running = false;
	private DisplayMetrics displayMetrics;
	
	/**
	 * With root granted, creates and initialises the listener manager on first use and then
	 * cancels all; without root, API 18 and above asks NotificationMonitor to report existing
	 * notifications, and older versions do nothing.
	 */
	public void refreshMonitor(){

		if (DeviceCheck.isGranted()) {
			if (notifyListener == null) {
				notifyListener =  new NotificationListManager();
				notifyListener.init(this);
			}
			notifyListener.cancelAll();
		}else if (AndroidVersion.getSdkInt() >= 18) {
			NotificationMonitor.notifyExistingNotifications();
		}
	}

	final void loadEnabledPackages() {

		if (AndroidVersion.getSdkInt() >= 16) {
			enabledPackages = getNotifyHelper().getPolicyPackages();
			List settings = AppSettingDao.queryAllSettings();
			Iterator i = enabledPackages.iterator();
			while (i.hasNext()) {
				String tmp = (String) i.next();
				if(settings != null){
					settings.size();
				}
			}
		}

	}

	@Override
	public void onCreate() {
		super.onCreate();

		running = true;
		// Set before the calls below, because getInstance() in the display-metrics line would
		// otherwise return null.
		instance = this;
		EngineConfig.init(this, 2);
		RootRequestTask.newTask().execute(new Void[0]);
		scheduleRootCallback();
		
		displayMetrics = getInstance().getApplicationContext().getResources().getDisplayMetrics();
		
		// Constructing the helper starts the first app-list load, so the list is usually ready
		// before isAppEnabled is first called.
		AppInfoHelper.getInstance(getApplicationContext());

	}

	public boolean isRunning() {
		return running;
	}

	public void shutdown() {

		// Cleared first, so cancelNotification refuses new work while the rest of shutdown runs.
		running = false;

		// clear notifications
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
		.cancelAll();

		if (HookServiceManager.getMyHookService() != null) {
			try {
				HookServiceManager.getMyHookService().unregisterCallback(callback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
		Intent intent = new Intent("android.service.notification.startUpApp");
		this.stopService(intent);
		
		
		// Kills this process; nothing after this call runs.
		Process.killProcess(Process.myPid());

	}

	/**
	 * Must run before getNotifyHelper or loadEnabledPackages are used, since notifyHelper stays
	 * null until then.
	 */
	public void initNotifyHelper() {
		notifyHelper = new PushControlManager();
		notifyHelper.init(this);
		notifyHelper.setListener(new EmptySetListener(this));

		if (AppInfoHelper.getAppList() == null) { // app list not loaded yet
			handler.sendEmptyMessageDelayed(11, 100);
		} else {
			handler.sendEmptyMessageDelayed(9, 50);
		}

	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	public PushControlManager getNotifyHelper() {
		return notifyHelper;
	}

	public static PushApp getInstance() {
		return instance;
	}

	int state = -1;

	public int getState() {
		return state;
	}

	public Handler getHandler() {
		return handler;
	}

	public void scheduleRootCallback() {

		Log.e("Hooker", "rootCallBack");
		// Posts code 3 after 500 ms; onCreate calls this right after starting the root request
		// task.
		handler.sendEmptyMessageDelayed(3, 500);

	}

	public void postNotification(int id , String tag , String pkgName , Notification  notify ,int blockType){

		NotificationItem item = new NotificationItem(id, 0, pkgName, notify , blockType);
		addNotification(item);
		// Posts code 10 with the package under "pkg_name" after 50 ms, once the item is already
		// stored.
		sendPkgNameMessage(pkgName);
	}

	/**
	 * An app counts as enabled only when its loaded entry has block type 0 or 2; packages missing
	 * from the list, including every package before the first load, count as not enabled. Example:
	 * block type 3 gives false.
	 */
	public boolean isAppEnabled(String pkgName) {
		AppEntry entry = AppInfoHelper.getAppEntry(pkgName);
		if (entry != null
				&& (entry.getBlockType() == 2 || entry
						.getBlockType() == 0)) {
			return true;
		}else{
			return false;
		}
	}

	public boolean dispatchNotification(NotificationInfo msg) {

		if (isAppEnabled(msg.packageName)){
			// notifyListener is created only by refreshMonitor when root is granted, so that must
			// have run before this branch.
			notifyListener.cancelNotification(msg);
			return true;
		}else{
			return false;
		}
	}

	public boolean cancelNotification (String packageName,String tag, int id,Notification notify) {
		// Any exception inside, including one from the broadcast or storing the item, makes the
		// method return false.
		try {
			if (!isRunning()) {
				return false;
			}
			boolean enabled = isAppEnabled(packageName);
			if (enabled) {
				AppEntry entry = AppInfoHelper.getAppEntry(packageName);
				Intent intent = new Intent();
				intent.setAction("com.tencent.notify.NLSCONTROL");
				intent.putExtra("command", "cancel_one");
				intent.putExtra("pkgName", packageName);
				intent.putExtra("notifyTag", tag);
				intent.putExtra("notifyId", id);
				// Only receivers holding PERMISSION_CONTROL get the cancel_one command with the
				// package, tag and id.
				sendBroadcast(intent, PERMISSION_CONTROL);
				// entry is not null here, because isAppEnabled returned true only for an entry it
				// found.
				postNotification(id, tag, packageName, notify, entry.getBlockType());

				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}
	
	
	/**
	 * Appends to the package's list and creates it on the first item; two items for the same
	 * package end up in one list of size 2.
	 */
	public void addNotification(NotificationItem item) {
		ArrayList list;
		if (notificationsByPkg.containsKey(item.packageName)) {
			list = (ArrayList) notificationsByPkg.get(item.packageName);
		}
		else{
			list = new ArrayList();
		}
		list.add(item);
		notificationsByPkg.put(item.packageName, list);
	}
	
	private void sendPkgNameMessage(String pkgName) {
		Message msg = Message.obtain();
		msg.what = 10;
		Bundle bundle = new Bundle();
		bundle.putString("pkg_name", pkgName);
		msg.setData(bundle);
		handler.sendMessageDelayed(msg, 50);
	}


	public void sendSettingChanged(String name){
		Intent intent = new Intent();
		intent.setAction("com.tencent.notify.APP_NOTIFICATION_SETTING_CHANGED");
		// Without a name the broadcast carries no pkg_name extra.
		if (name != null) {
			intent.putExtra("pkg_name", name);
		}
		sendBroadcast(intent, PERMISSION_CONTROL);
	}
	
	public void updateNotification() {
		Log.e("", "updateNotification called...");
		handler.sendEmptyMessageDelayed(12, 10);
	}

	/**
	 * In status-bar mode the tip is permanent, so its alarm is cancelled and the tip is shown now.
	 * Otherwise the tip is shown only if it was last shown before
	 * BitmapUtil.getYesterdayWithOffset(), and the alarm is scheduled again.
	 */
	public void refreshTips() {
		// cancel old alarm

		if (HomeConfig.isStatusbarOn()) {
			TipsAlarmHelper.cancelTipsAlarm(PushApp.getInstance());
			showTipsNotification();
		} else {

			long lastShowTime = HomeConfig.getLastShowTipsTime();
			if (lastShowTime < BitmapUtil.getYesterdayWithOffset()) {
				showTipsNotification();
			}
			TipsAlarmHelper.scheduleTipsAlarm(PushApp.getInstance());
		}
	}

	public void cancelTips() {

		// Only the non-permanent tip is removed; in status-bar mode the ongoing tip stays.
		if (!HomeConfig.isStatusbarOn()) {
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			mNotificationManager
			.cancel(10000);
			TipsAlarmHelper.scheduleTipsAlarm(PushApp.getInstance());
		}
	}

	public void showTipsNotification() {
		// More than zero shows the count with notify_tips_format; zero shows notify_tips_well only
		// in status-bar mode and nothing otherwise.
		int count = NotificationDao.countUnreadBlocked();
		if (count > 0) {
			String contentText = String.format(getResources().getString(
					R.string.notify_tips_format), count);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					this).setSmallIcon(R.drawable.ic_launcher);
			builder.setContentIntent(buildContentIntent(16));
			// Status-bar mode makes the tip ongoing; only the other mode sets a ticker and records
			// the show time that refreshTips compares.
			if (HomeConfig.isStatusbarOn()) {
				builder.setOngoing(true);
			}

			RemoteViews contentView = new RemoteViews(getPackageName(),
					R.layout.layout_notification_content);

			contentView.setTextViewText(R.id.notify_title, getResources()
					.getString(R.string.app_name));
			contentView.setTextViewText(R.id.notify_content, contentText);
			builder.setContent(contentView);

			if (!HomeConfig.isStatusbarOn()) {
				builder.setTicker(contentText);
			}

			Notification notification = builder.build();

			NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// Every tip uses id 10000, so each call replaces the previous tip and cancelTips can
			// remove it.
			mNotificationManager.notify(
					10000, notification);
			if (!HomeConfig.isStatusbarOn()) {

				Calendar cal = Calendar
						.getInstance();
				HomeConfig.setLastShowTipsTime(cal.getTimeInMillis());
			}
		} else if (HomeConfig.isStatusbarOn()) {
			String contentText = String.format(getResources().getString(
					R.string.notify_tips_well), count);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					this).setSmallIcon(R.drawable.ic_launcher);
			builder.setContentIntent(buildContentIntent(16));
			builder.setOngoing(true);
			RemoteViews contentView = new RemoteViews(getPackageName(),
					R.layout.layout_notification_content);
			contentView.setTextViewText(R.id.notify_title, getResources()
					.getString(R.string.app_name));
			contentView.setTextViewText(R.id.notify_content, contentText);
			builder.setContent(contentView);
			Notification notification = builder.build();
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			mNotificationManager.notify(
					10000, notification);
		}

	}

	private PendingIntent buildContentIntent(int flags) {
		Intent intent = new Intent(this, MainActivity.class);
		// The same value goes into the NT_FLAG extra and the PendingIntent flags; CLEAR_TOP reuses
		// an existing MainActivity instead of stacking a new one.
		intent.putExtra("NT_FLAG", flags);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
				flags);

		return contentIntent;
	}

	/**
	 * Takes the first pending entry for the package, removes it and returns its notification with
	 * this app's icon, or returns null. With isNotify, its views are wrapped in the item layout
	 * and reposted under its tag and repostId; otherwise its own views are restored.
	 */
	public Notification takePendingNotification(String pkgName,
			boolean isNotify) {

		Iterator iterator = pendingNotifications.iterator();
		while (iterator.hasNext()) {
			NotificationEntry item = (NotificationEntry) iterator.next();
			if (item.packageName.equals(pkgName)) {
				item.notification.icon = R.drawable.ic_launcher;
				if (isNotify) {

					RemoteViews contentView = new RemoteViews(getPackageName(),
							R.layout.layout_system_notification_item);

					contentView
							.addView(
									R.id.system_notification_item_framelayout_id,
									item.remoteViews);

					item.notification.contentView = contentView;

					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(item.tag, item.repostId,
							item.notification);

				} else {
					item.notification.contentView = item.remoteViews;
				}
				iterator.remove();
				return item.notification;
			}
		}
		return null;
	}

	/**
	 * Matches both the package and the id, and removes and returns the notification unchanged.
	 */
	public Notification takePendingNotificationById(String pkgName,
			int notificationId) {

		Iterator iterator = pendingNotifications.iterator();
		while (iterator.hasNext()) {
			NotificationEntry item = (NotificationEntry) iterator.next();
			if (item.packageName.equals(pkgName) && item.id == notificationId) {
				iterator.remove();
				return item.notification;
			}
		}
		return null;
	}

	/**
	 * Tries up to three times and stops at the first success; for example, two failures and then a
	 * success return true with tryCount 3.
	 */
	public static boolean resumeComponents() {
		boolean result = false;
		int tryCount = 0;
		do {
			tryCount++;
			try {
				ComponentToggle.enableComponent(getInstance()
						.getApplicationContext(), BootReceiver.class);

				result = true;
				Log.i("Components", "resume components, try count: " + tryCount);
			} catch (Exception e) {
				Log.e("Components",
						"resume components failed: " + e.getMessage());
			}
		} while (!result && tryCount < 3);
		return result;
	}

	/**
	 * Same retry pattern as resumeComponents, but it disables BootReceiver.
	 */
	public static boolean disableComponents() {
		boolean result = false;
		int tryCount = 0;
		do {
			tryCount++;
			try {
				ComponentToggle.disableComponent(getInstance()
						.getApplicationContext(), BootReceiver.class);

				result = true;
				Log.i("Components", "disable components, try count: " + tryCount);
			} catch (Exception e) {
				Log.e("Components", "disable components failed");
			}
		} while (!result && tryCount < 3);
		return result;
	}

	public DisplayMetrics getDisplayMetrics() {
		return displayMetrics;
	}

	@SuppressLint("NewApi")
	RemoteViews buildFallbackView(String pkgName,
			Notification notification) {

		RemoteViews contentView = null;
		// Builds a view only for notifications without their own contentView on SDK above 18,
		// filling title and text from the extras; otherwise it returns null.
		if (notification.contentView == null					
				&& AndroidVersion.getSdkInt() > 18) {
			contentView = new RemoteViews(getPackageName(),
					R.layout.layout_notification_content);

			String mTitle = notification.extras
					.getString(Notification.EXTRA_TITLE);
			String mText = notification.extras
					.getString(Notification.EXTRA_TEXT);
			contentView.setTextViewText(R.id.notify_title, mTitle);
			contentView.setTextViewText(R.id.notify_content, mText);	
			AppEntry entry = AppInfoHelper.getAppEntry(pkgName);
			if (entry == null) {
				// Falls back to a direct PackageManager lookup for apps missing from the loaded
				// list; if both fail, the icon is left unset.
				entry = AppInfoHelper.loadAppEntry(pkgName);
			}
			if (entry != null) {
				contentView.setImageViewBitmap(R.id.notify_icon, BitmapUtil.drawableToBitmap(entry.getIcon()));
			}

		}

		return contentView;
	}
	
	

	public void sendDataChanged(String name) {
		Intent intent = new Intent();
		intent.setAction("com.tencent.notify.APP_NOTIFICATION_DATA_CHANGED");
		if (name != null) {
			intent.putExtra("pkg_name", name);
		}
		// Unlike sendSettingChanged, no receiver permission is passed to this broadcast.
		sendBroadcast(intent);
	}

}
