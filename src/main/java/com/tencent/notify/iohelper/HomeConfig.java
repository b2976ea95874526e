/*
 * Reads and writes the app's home settings as typed values in the home_config preference file,
 * through PrefsManager. Each setter commits its value at once. Each getter supplies the default
 * used until that key has been written. A setter and its getter must keep the same key string and
 * value type, or the stored value is missed or the read fails.
 */
package com.tencent.notify.iohelper;

public class HomeConfig {
    public static void setRunBoot(boolean runBoot) {
        PrefsManager.getInstance().putBoolean("home_config", "is_run_boot", runBoot);
    }

    /**
     * Defaults to true, so this reads as on until setRunBoot(false) has been stored;
     * isShowUpdateTips is the only other flag here whose default is true.
     */
    public static boolean isRunBoot() {
        return PrefsManager.getInstance().getBoolean("home_config", "is_run_boot", true);
    }

    public static void setStatusbarOn(boolean statusbarOn) {
        PrefsManager.getInstance().putBoolean("home_config", "is_statusbar_on", statusbarOn);
    }

    /**
     * Defaults to false, so this stays off until setStatusbarOn(true) is stored.
     */
    public static boolean isStatusbarOn() {
        return PrefsManager.getInstance().getBoolean("home_config", "is_statusbar_on", false);
    }

    public static void setDayTimeShowTips(int dayTime) {
        PrefsManager.getInstance().putInt("home_config", "day_time_show_tips", dayTime);
    }

    /**
     * Returns 21 * 60 = 1260 when nothing has been stored yet.
     */
    public static int getDayTimeShowTips() {
        return PrefsManager.getInstance().getInt("home_config", "day_time_show_tips", 21 * 60);
    }

    public static void setLastUpdateAppstateTime(long time) {
        PrefsManager.getInstance().putLong("home_config", "last_update_appstate_time", time);
    }

    /**
     * Each long getter in this class returns 0 until its setter runs, so for a caller that
     * subtracts the stored time from the current clock, the gap is the whole clock value and
     * exceeds any interval.
     */
    public static long getLastUpdateAppstateTime() {
        return PrefsManager.getInstance().getLong("home_config", "last_update_appstate_time", 0);
    }

    public static void setLastUpdateMsgreportTime(long time) {
        PrefsManager.getInstance().putLong("home_config", "last_update_msgreport_time", time);
    }

    public static long getLastUpdateMsgreportTime() {
        return PrefsManager.getInstance().getLong("home_config", "last_update_msgreport_time", 0);
    }



    public static void setHelperTipsDone(boolean on) {
        PrefsManager.getInstance().putBoolean("home_config", "helper_tips_done", on);
    }

    public static boolean isHelperTipsDone() {
        // This and the other flags below default to false, so each reads as not done or not shown
        // until its setter stores true.
        return PrefsManager.getInstance().getBoolean("home_config", "helper_tips_done", false);
    }


    public static void setReInterceptMsgEd(boolean on) {
        PrefsManager.getInstance().putBoolean("home_config", "re_intercept_msg_ed", on);
    }

    public static boolean isReInterceptMsgEd() {
        return PrefsManager.getInstance().getBoolean("home_config", "re_intercept_msg_ed", false);
    }


    /**
     * 使用帮助有无展示过
     */
    public static void setHelpHaveShowed(boolean on) {
        PrefsManager.getInstance().putBoolean("home_config", "is_help_have_showed", on);
    }

    public static boolean isHelpHaveShowed() {
        return PrefsManager.getInstance().getBoolean("home_config", "is_help_have_showed", false);
    }

    /**
     * 上次展示提示的时间
     */
    public static void setLastShowTipsTime(long time) {
        PrefsManager.getInstance().putLong("home_config", "last_show_tips_time", time);
    }

    public static long getLastShowTipsTime() {
        return PrefsManager.getInstance().getLong("home_config", "last_show_tips_time", 0);
    }

    /**
     * 上次获取更新的时间
     */
    public static void setLastGetUpdateTime(long time) {
        PrefsManager.getInstance().putLong("home_config", "last_get_update_time", time);
    }

    public static long getLastGetUpdateTime() {
        return PrefsManager.getInstance().getLong("home_config", "last_get_update_time", 0);
    }

    /**
     * 是否展示更新提示
     */
    public static void setShowUpdateTips(boolean show) {
        PrefsManager.getInstance().putBoolean("home_config", "show_update_tips", show);
    }

    /**
     * Defaults to true, so update tips are shown until setShowUpdateTips(false) is stored.
     */
    public static boolean isShowUpdateTips() {
        return PrefsManager.getInstance().getBoolean("home_config", "show_update_tips", true);
    }

    /**
     * 是否强制更新
     */
    public static void setKeyForceUpdate(boolean key) {
        PrefsManager.getInstance().putBoolean("home_config", "key_force_update", key);
    }

    public static boolean isKeyForceUpdate() {
        return PrefsManager.getInstance().getBoolean("home_config", "key_force_update", false);
    }

    /**
     * 用户类型是否已上报
     */
    public static void setUserTypeReported(boolean reported) {
        PrefsManager.getInstance().putBoolean("home_config", "user_type_reported", reported);
    }

    public static boolean isUserTypeReported() {
        return PrefsManager.getInstance().getBoolean("home_config", "user_type_reported", false);
    }

}
