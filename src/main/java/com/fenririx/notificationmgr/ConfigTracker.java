/*
 * Remembers the last seen configuration and screen density so a loader can tell whether its loaded
 * labels may be stale.
 */
package com.fenririx.notificationmgr;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ConfigTracker {

  final Configuration configuration = new Configuration();
  int densityDpi;

  boolean hasConfigChanged(Resources resources) {

    boolean hasChanged = false;

    // updateFrom copies the new values into the stored configuration and returns the changed bits,
    // so each call compares against the previous call.
    int changes = configuration.updateFrom(resources.getConfiguration());
    boolean densityChanged = (densityDpi != resources.getDisplayMetrics().densityDpi);
    if (densityChanged || (changes & (ActivityInfo.CONFIG_LOCALE
        | ActivityInfo.CONFIG_UI_MODE | ActivityInfo.CONFIG_SCREEN_LAYOUT)) != 0) {
      // densityDpi starts at 0, so the first call reports a change for any real screen density.
      densityDpi = resources.getDisplayMetrics().densityDpi;
      hasChanged = true;
    }
    return hasChanged;
  }

}
