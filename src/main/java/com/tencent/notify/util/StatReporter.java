/*
 * Sends named analytics events, some with properties, through StatService, and configures and
 * starts that service. Event properties that carry a time use currentHourStamp, so those events
 * are grouped by hour. The root and support user events share a single persisted flag in
 * HomeConfig, so whichever runs first while the flag is unset sets it and blocks the other.
 */
package com.tencent.notify.util;

import android.content.Context;
import android.text.format.DateFormat;

import com.tencent.notify.iohelper.HomeConfig;
import com.tencent.stat.ReportSettings;
import com.tencent.stat.ReportStrategy;
import com.tencent.stat.StatException;
import com.tencent.stat.StatService;

import java.util.Date;
import java.util.Properties;

public class StatReporter {

  /**
   * The boolean is sent as the text true or false under app_scan_state.
   */
  public static void reportScanState(Context ctx, boolean state) {
    Properties scanState = new Properties();
    scanState.setProperty("app_scan_state", String.valueOf(state));
    scanState.setProperty("op_time", currentHourStamp());
    StatService.reportEvent(ctx, "app_scan", scanState);
  }

  private static boolean isFlagSet() {
    return HomeConfig.isUserTypeReported();
  }

  public static void reportRootUser(Context ctx) {
    if (!isFlagSet()) {
      StatService.reportEvent(ctx, "root_user", new Properties());
      HomeConfig.setUserTypeReported(true);
    }
  }

  public static void reportSupportUser(Context ctx) {
    if (!isFlagSet()) {
      StatService.reportEvent(ctx, "support_user", new Properties());
      HomeConfig.setUserTypeReported(true);
    }
  }

  public static void reportBootComplete(Context ctx) {
    StatService.reportEvent(ctx, "boot_complete_event", new Properties());
  }

  public static void reportStatusBarEvent(Context ctx) {
    StatService.reportEvent(ctx, "rp_status_bar_envnt", new Properties());
  }

  public static void reportExitAppEvent(Context ctx) {
    StatService.reportEvent(ctx, "rp_exit_app_envnt", new Properties());
  }

  /**
   * Minutes are fixed to 00, so a call at 14:37 yields the date digits followed by 1400.
   */
  public static String currentHourStamp() {
    Date date = new Date();
    return DateFormat.format("yyyyMMddkk00", date).toString();
  }

  /**
   * Properties.setProperty rejects null values, so pkg, app and id must all be non-null or a
   * NullPointerException is thrown before anything is sent.
   */
  public static void reportBlockedNotification(Context ctx, String pkg, String app, String id) {
    Properties blocked = new Properties();
    blocked.setProperty("pkg_name", pkg);
    blocked.setProperty("app_name", app);
    blocked.setProperty("nt_id", id);
    blocked.setProperty("op_time", currentHourStamp());
    StatService.reportEvent(ctx, "notification_blocked", blocked);
  }

  /**
   * The debug flag chooses the report strategy, and only the release branch also catches uncaught
   * exceptions.
   */
  public static void configureStatMode(boolean debug) {
    if(debug) {
      ReportSettings.setDebug(true);
      ReportSettings.setStrategy(ReportStrategy.INSTANT);
    } else {
      ReportSettings.setDebug(false);
      ReportSettings.setAutoExceptionCaught(true);
      ReportSettings.setStrategy(ReportStrategy.APP_LAUNCH);
    }
  }

  public static void initStat(Context ctx) {
    try {
      // Any StatException thrown here is swallowed, so callers get no sign that initialization failed.
      StatService.start(ctx, null, "2.0.2");
    } catch (StatException e) {
    }
  }

}
