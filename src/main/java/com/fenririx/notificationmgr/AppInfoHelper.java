/*
 * Exposes the installed-app list built by one shared InstalledAppLoader through static lookups.
 * The first helper constructed creates that loader, registers itself as its completion listener
 * and starts it, and every later helper reuses the same static loader. Until a load has delivered,
 * the lookups see null apps and return null. When a load completes, onLoadComplete broadcasts
 * ACTION_APPLIST_UPDATED with the loader's data-changed flag so other components learn the list is
 * ready.
 */
package com.fenririx.notificationmgr;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.tencent.notify.Innovation.AppInfo;
import com.tencent.notify.model.AppEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AppInfoHelper implements Loader.OnLoadCompleteListener {

	/**
	 * Orders AppEntry items by label; InstalledAppLoader sorts every loaded list with it.
	 */
	public static final Comparator APP_NAME_COMPARATOR = new AppNameComparator();
	public static String ACTION_APPLIST_UPDATED = "com.tencent.notify.ACTION_APPLIST_UPDATED";
	public static String KEY_APP_ADDED_VALUED = "APP_ADDED_VALUED";
	private static AppInfoHelper instance = null;
	/**
	 * Static, so one loader serves the whole process; the static lookups below read its apps list
	 * directly.
	 */
	static InstalledAppLoader loader = null;

	public AppInfoHelper(Context context) {
		// Only the first helper becomes the listener; later helpers register nothing and never
		// receive onLoadComplete.
		if (loader == null) {
			loader = new InstalledAppLoader(context);
			loader.registerListener(1, this);
			loader.startLoading();
		}
	}

	public static AppInfoHelper getInstance(Context context) {
		if (instance == null) {
			instance = new AppInfoHelper(context);
		}
		return instance;
	}

	/**
	 * Copies the loaded entries, in their label order, into a new list, so callers can change the
	 * copy without touching the loader's list.
	 */
	public static List getAppList() {
		if (loader == null || loader.apps == null) {
			Log.i("jardge", "AppInfoHelper getData null");
			return null;
		}

		List tmpList = new ArrayList();
		for (int i = 0; i < loader.apps.size(); i++) {
			AppEntry dataItem = (AppEntry) loader.apps.get(i);
			tmpList.add(dataItem);
		}
		return tmpList;
	}

	/**
	 * Linear search by exact package name; returns null when no load has delivered yet or the
	 * package is not in the list.
	 */
	public static AppEntry getAppEntry(String pkgName) {
		if (loader.apps == null) {
			Log.i("jardge", "AppInfoHelper getAppEntry null");
			return null;
		}

		for (Object object : loader.apps) {
			AppEntry app = (AppEntry) object;
			if (app.getPackageName().equals(pkgName)) {
				return app;
			}
		}

		return null;
	}

	/**
	 * Builds one entry straight from PackageManager instead of the loaded list, so it also finds
	 * packages the last load left out. It returns null without a loader or for an unknown package;
	 * if only the package-info lookup fails, the entry comes back without a priority.
	 */
	public static AppEntry loadAppEntry(String pkgName) {
		if (loader == null) {
			return null;
		}

		AppEntry entry = null;
		try {
			ApplicationInfo appInfo = loader.packageManager.getApplicationInfo(
					pkgName, 0);
			entry = new AppEntry(loader, appInfo);
			entry.loadLabel(loader.getContext());
			PackageInfo info = null;
			try {
				info = loader.packageManager.getPackageInfo(
						entry.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (info != null) {
				entry.setPriority(info.versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return entry;
	}

	/**
	 * Converts each loaded entry to an AppInfo; versionCode is read back from priority, where the
	 * loader stored the package's version code.
	 */
	public static ArrayList getAppInfos() {
		if (loader == null || loader.apps == null) {
			Log.i("jardge", "AppInfoHelper getAppInfos null");
			return null;
		}

		ArrayList tmpList = new ArrayList();
		for (int i = 0; i < loader.apps.size(); i++) {
			AppEntry dataItem = (AppEntry) loader.apps.get(i);
			AppInfo item = new AppInfo();
			item.appName = dataItem.getLabel();
			item.packageName = dataItem.getApplicationInfo().packageName;
			item.versionCode = dataItem.getPriority();
			tmpList.add(item);
		}
		return tmpList;
	}

	/**
	 * The parameter shadows the static field: this.loader reads the static InstalledAppLoader for
	 * the flag, while loader.getContext() uses the one that completed.
	 */
	@Override
	public void onLoadComplete(Loader loader, Object o) {

		if (getAppList() != null) {
			Log.e("jardge", "onLoadComplete:" + getAppList().size());
		}
		if (loader != null) {
			Intent intent = new Intent();
			intent.setAction(ACTION_APPLIST_UPDATED);
			intent.putExtra(KEY_APP_ADDED_VALUED, this.loader.isDataChanged());
			loader.getContext().sendBroadcast(intent);
		}
	}
}
