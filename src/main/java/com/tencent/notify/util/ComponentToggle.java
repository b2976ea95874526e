/*
 * Enables or disables one of this app's own components, named by its class, through
 * PackageManager. Each method reads the current setting first and writes only when it differs, and
 * DONT_KILL_APP keeps the app's process running during the change.
 */
package com.tencent.notify.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ComponentToggle {
  public static void enableComponent(Context context, Class clz) {
    PackageManager pm = context.getPackageManager();
    ComponentName component = new ComponentName(context.getPackageName(), clz.getName());
    // Enabling means restoring COMPONENT_ENABLED_STATE_DEFAULT, so the component returns to
    // whatever its manifest declares.
    if (pm.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
      pm.setComponentEnabledSetting(component,
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
            PackageManager.DONT_KILL_APP);
    }
  }

  public static void disableComponent(Context context, Class clazz) {
    PackageManager pm = context.getPackageManager();
    ComponentName component = new ComponentName(context.getPackageName(), clazz.getName());
    if (pm.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
      pm.setComponentEnabledSetting(component,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
    }
  }
}
