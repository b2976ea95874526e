/*
 * Background loader that builds the list of user-installed applications, stores a default setting
 * for each app that lacks one, and keeps the last result in apps. The loader framework runs
 * loadInBackground on a worker thread and routes its result through deliverResult into updateApps,
 * which caches it before passing it to listeners such as AppInfoHelper. onStartLoading reuses a
 * cached result and forces a reload when content changed, nothing is cached or the ConfigTracker
 * reports a locale, UI-mode, screen-layout or density change. dataChanged is set once any default
 * setting is inserted.
 */
package com.fenririx.notificationmgr;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.AsyncTaskLoader;

import com.tencent.notify.base.AppSwitchInfo;
import com.tencent.notify.database.AppSettingDao;
import com.tencent.notify.model.AppEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class InstalledAppLoader extends AsyncTaskLoader {

	public final ConfigTracker configTracker = new ConfigTracker();

	/**
	 * Last delivered result of AppEntry objects sorted by label; null before the first delivery
	 * and after a reset.
	 */
	List apps;
	PackageIntentReceiver packageReceiver;
	public final PackageManager packageManager;
	boolean dataChanged = false;

	/**
	 * A cancelled result still goes through dispatchResult, which passes it to the base onCanceled
	 * and then to onAppsChanged.
	 */
	@Override
	public void onCanceled(Object data) {
		dispatchResult((List) data);
	}

	public boolean isDataChanged() {
		return dataChanged;
	}

	public void setDataChanged(boolean dataChanged) {
		this.dataChanged = dataChanged;
	}

	/**
	 * Every result is routed through updateApps, so it is cached before the base class delivers
	 * it.
	 */
	@Override
	public void deliverResult(Object data) {
		updateApps((List) data);
	}

	@Override
	public Object loadInBackground() {
		return loadInstalledApps();
	}

	public InstalledAppLoader(Context context) {
		super(context);
		this.packageManager = getContext().getPackageManager();
	}

	/**
	 * Returns the installed non-system applications other than this one,
	 * sorted by label, and stores a default setting for every application
	 * that has none yet.
	 */
	public List loadInstalledApps() {

		List<ApplicationInfo> apps = packageManager
				.getInstalledApplications(PackageManager.GET_ACTIVITIES);

		// Treats a null result from PackageManager as no installed apps.
		if (apps == null) {
			apps = new ArrayList();
		}

		Context context = getContext();

		List<AppEntry> entries = new ArrayList<AppEntry>(apps.size());
		// Every installed app gets an entry with its label and version code, but only non-system
		// apps other than this package are kept in entries.
		for (int i = 0; i < apps.size(); i++) {
			AppEntry entry = new AppEntry(this, apps.get(i));
			entry.loadLabel(context);
			if (!isSystemApp(apps.get(i))
					&& !entry
							.getApplicationInfo().packageName
							.equalsIgnoreCase(context.getPackageName())) {
				entries.add(entry);
			}
			PackageInfo info = null;
			try {
				info = packageManager.getPackageInfo(entry.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (info != null) {
				entry.setPriority(info.versionCode);
			}
		}
		// When any settings are stored, each stored blockType is copied onto the entry with the
		// same package name.
		List settings = AppSettingDao.queryAllSettings();
		if (settings != null && settings.size() > 0) {

			Iterator i = settings.iterator();
			while (i.hasNext()) {
				AppSwitchInfo info = (AppSwitchInfo) i.next();

				if (entries != null) {
					Iterator j = entries.iterator();
					while (j.hasNext()) {
						AppEntry appEntry = (AppEntry) j.next();
						if (info.packageName.equals(appEntry.getPackageName())) {
							appEntry.setBlockType(info.blockType);
						}

						// This missing-setting check sits inside the loop over stored settings, so
						// it repeats per setting: with 3 stored settings and 10 entries,
						// querySetting runs 30 times.
						AppSwitchInfo entry = AppSettingDao.querySetting(appEntry
								.getPackageName());
						if (entry == null) {
							AppSettingDao.insertSetting(new AppSwitchInfo(appEntry.getLabel(),
									appEntry.getPackageName(), 0, 3));
							setDataChanged(true);
						}

					}
				}
			}
		} else {
			// With no stored settings at all, every kept app gets a default setting row.
			if (entries != null) {
				Iterator j = entries.iterator();
				while (j.hasNext()) {
					AppEntry appEntry = (AppEntry) j.next();

					AppSwitchInfo entry = AppSettingDao.querySetting(appEntry
							.getPackageName());
					if (entry == null) {
						AppSwitchInfo info = new AppSwitchInfo(appEntry.getLabel(),
								appEntry.getPackageName(), 0, 3);
						AppSettingDao.insertSetting(info);
						setDataChanged(true);
					}

				}
			}
		}

		// Sort the list.
		Collections.sort(entries, AppInfoHelper.APP_NAME_COMPARATOR);
		return entries;
	}

	public boolean isSystemApp(ApplicationInfo pInfo) {
		// Updated system apps also count as system apps and are left out of the list.
		return ((pInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				|| ((pInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
	}

	public void updateApps(List apps) {
		if (isReset() && apps != null) {
			// An async load occurred while the
			// loader was reset.
			onAppsChanged(apps);
		}
		// Stored before super.deliverResult, because AppInfoHelper.onLoadComplete runs during that
		// delivery and reads this field through its static lookups.
		this.apps = apps;

		if (isStarted()) {
			// The loader is started, so deliver the
			// new data.
			super.deliverResult(apps);
		}

		if (apps != null) {
			onAppsChanged(apps);
		}
	}

	/**
	 * Handles a request to start the Loader.
	 */
	@Override
	protected void onStartLoading() {

		if (apps != null) {
			// If we currently have a result available,
			// deliver it immediately.
			updateApps(apps);
		}

		// Start watching for changes in the app data.
		if (packageReceiver == null) {
			packageReceiver = new PackageIntentReceiver(this);
		}

		// Has something interesting in the configuration changed since we
		// last built the app list?
		boolean configChange = configTracker.hasConfigChanged(getContext().getResources());

		// configChange is computed on its own line, so the tracker records the current
		// configuration on every start even when takeContentChanged alone would trigger the load.
		if (takeContentChanged() || apps == null || configChange) {
			// If the data has changed since the last time it was loaded
			// or is not currently available, start a load.
			forceLoad();
		}
	}

	/**
	 * Handles a request to stop the Loader.
	 */
	@Override
	protected void onStopLoading() {
		// Attempt to cancel the current load task if possible.
		cancelLoad();
	}

	public void dispatchResult(List list) {
		super.onCanceled(list);
		onAppsChanged(list);
	}

	/**
	 * Handles a request to completely reset the Loader.
	 */
	@Override
	protected void onReset() {
		super.onReset();

		// Ensure the loader is stopped
		onStopLoading();

		// At this point we can release the resources associated with 'apps'
		// if needed.
		if (apps != null) {
			onAppsChanged(apps);
			// Clearing the cache makes the next onStartLoading force a fresh load.
			apps = null;
		}

		// Stop monitoring for changes.
		if (packageReceiver != null) {
			// The receiver is dropped along with the cached list and is recreated on the next
			// start.
			getContext().unregisterReceiver(packageReceiver);
			packageReceiver = null;
		}
	}

	/**
	 * Helper function to take care of releasing resources associated with an
	 * actively loaded data set.
	 */
	protected void onAppsChanged(List apps) {
		// For a simple List<> there is nothing to do.
		// For something like a cursor, we would close it here.
	}

}
