/*
 * Wraps Android SharedPreferences behind one app-wide instance. The tag argument names the
 * preference file and the key names the entry in it. Writers use commit, so they block until the
 * value is written to disk.
 */
package com.tencent.notify.iohelper;

import android.content.Context;

import com.fenririx.notificationmgr.PushApp;

public class PrefsManager {
    private final static PrefsManager instance = new PrefsManager();
    private final Context context;

    public static PrefsManager getInstance() {
        return instance;
    }

    private PrefsManager() {
        // Keeps the application context, not an Activity, so this singleton does not hold on to
        // any screen.
        context = PushApp.getInstance().getApplicationContext();
    }

    public void putInt(String tag, String key, int value) {
        context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public void putBoolean(String tag, String key, boolean value) {
        context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public void putLong(String tag, String key, long value) {
        context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    public int getInt(String tag, String key, int defaultValue) {
        // Returns defaultValue when the key is absent; a key stored under a different type makes
        // SharedPreferences throw ClassCastException, and the same holds for the other getters.
        return context.getSharedPreferences(tag, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public boolean getBoolean(String tag, String key, boolean defaultValue) {
        return context.getSharedPreferences(tag, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public long getLong(String tag, String key, long defaultValue) {
        return context.getSharedPreferences(tag, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

}
