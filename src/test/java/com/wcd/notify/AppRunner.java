/*
 * Advances Robolectric's paused main looper in 50 ms steps while real time passes, so work on
 * other threads can post back the way it would on a device. The same helpers install fake packages
 * and announce them by broadcast, store boxed notifications, take the activity the app started
 * last and start the local backend. waitFor is the building block of most of the others and fails
 * after 20 seconds of real time. addApps calls freshAppList first, so that the static app-list
 * holder belongs to the current test's application.
 */
package com.wcd.notify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.fenririx.notificationmgr.AppInfoHelper;
import com.fenririx.notificationmgr.InstalledAppLoader;
import com.fenririx.notificationmgr.PushApp;
import com.tencent.notify.base.NotificationItem;
import com.tencent.notify.database.NotificationDao;
import com.wcd.notify.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Lets the app's main looper and its background work run, as the device would. */
public final class AppRunner {
	private AppRunner() {
	}

	public static PushApp app() {
		return (PushApp) RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper, its clock keeping pace with real time, until the condition holds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// The 20 s budget is real time, not looper time, because the awaited work may run on
		// threads that the looper clock does not drive.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			// Moving the looper clock 50 ms and sleeping 50 ms keeps app time roughly in step with
			// real time, so delayed posts fire about when they would on a device.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		// Once the condition holds, a last idle runs the tasks already due, without moving the
		// clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper for a while of app time. */
	public static void run(long millis) throws Exception {
		// For example, run(300) makes six 50 ms steps. A value that is not a multiple of 50 rounds
		// up: run(120) makes three steps, 150 ms.
		for (long t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	/** Installs another app as the package manager would list it. */
	public static void installApp(String pkg, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = 1;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.name = label;
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.sourceDir = new File("pom.xml").getAbsolutePath();
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.installPackage(info);
		// A launcher activity with a MAIN/LAUNCHER filter makes queries for launchable apps return
		// this package.
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		try {
			pm.addIntentFilterForActivity(main, filter);
		} catch (Exception e) {
			// addIntentFilterForActivity declares a checked exception, which becomes a test
			// failure here.
			throw new AssertionError(e);
		}
	}

	/**
	 * Host support: RemoteViews.apply compares the code paths of the packages involved, which
	 * Robolectric leaves unset.
	 */
	public static void setCodePaths(String... pkgs) throws Exception {
		String path = new File("pom.xml").getAbsolutePath();
		app().getApplicationInfo().setCodePath(path);
		ShadowPackageManager pm = shadowOf(app().getPackageManager());
		// Both the application's own info and the package manager's copy get the path, and so does
		// each listed package. Those packages must already be installed, for example by
		// installApp.
		pm.getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.setCodePath(path);
		for (String pkg : pkgs) {
			pm.getInternalMutablePackageInfo(pkg).applicationInfo.setCodePath(path);
		}
	}

	/** Stores a boxed notification of the app, as PushHandler does once it is rendered. */
	public static NotificationItem box(String pkg, int id, int blockType) {
		NotificationItem item = new NotificationItem(id, 0, pkg, null, blockType);
		// A small 8×8 bitmap fills the cache, so the saved item carries an image as a rendered one
		// does.
		item.cache = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		NotificationDao.saveNotification(item);
		return item;
	}

	/** Installs the apps and tells the app, as the system does, waiting for its list to hold them. */
	public static void addApps(String... pkgAndLabel) throws Exception {
		// Waiting for the list first lets the app finish its initial load before the new apps
		// arrive.
		waitFor(() -> AppInfoHelper.getAppList() != null);
		freshAppList();
		// Arguments come in package, label pairs: ("p1", "L1", "p2", "L2") installs two apps. An
		// odd count throws on the missing last label.
		for (int i = 0; i < pkgAndLabel.length; i += 2) {
			installApp(pkgAndLabel[i], pkgAndLabel[i + 1]);
			app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
					Uri.parse("package:" + pkgAndLabel[i])));
		}
		// The wait ends when the list size equals the number of pairs, for example 2 for four
		// arguments. Packages installed earlier would keep the size above that, and the wait would
		// time out.
		final int count = pkgAndLabel.length / 2;
		waitFor(() -> AppInfoHelper.getAppList() != null && AppInfoHelper.getAppList().size() == count);
	}

	/**
	 * The app list loader is static, so in a later test of the same class it still belongs to the
	 * first test's application: start a new one, as a new process would.
	 */
	private static void freshAppList() throws Exception {
		// The private static fields are read by name, so renaming them in AppInfoHelper breaks
		// this helper.
		Field loaderField = AppInfoHelper.class.getDeclaredField("loader");
		loaderField.setAccessible(true);
		InstalledAppLoader loader = (InstalledAppLoader) loaderField.get(null);
		// Only a loader made for another application is dropped. Clearing both fields and calling
		// getInstance builds a new one on the current application, and the wait covers its first
		// load.
		if (loader.getContext() != app()) {
			Field instance = AppInfoHelper.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
			loaderField.set(null, null);
			AppInfoHelper.getInstance(app());
			waitFor(() -> AppInfoHelper.getAppList() != null);
		}
	}

	/** The activity the app started last, built and shown as the system would. */
	public static <T extends Activity> T next(Class<T> type) throws Exception {
		// Waits until some start is recorded, then takes it. A start of a different class fails
		// the test rather than being skipped.
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(app()).getNextStartedActivity();
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		// The activity is built with the recorded intent, so it sees the extras the app sent.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static BackendServer startBackend() throws Exception {
		return BackendServer.start(new File("stubs/backend"));
	}
}
