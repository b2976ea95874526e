/*
 * Answers Android SDK-level questions at runtime. getSdkLevel parses Build.VERSION.SDK on each
 * call, and supportsMultiTouch inspects MotionEvent by reflection; DeviceInfo.initScreenMetrics
 * combines both to set its multi-touch flag. It also hands out increasing sequence numbers.
 */
package com.tencent.notify.util;

import android.os.Build;
import android.view.MotionEvent;

import java.lang.reflect.Method;

/**
 * Helpers for checking Android SDK-level specific capabilities.
 */

public class SdkCompat {

    protected static int sequence = 0;

    /**
     * Synchronized so each caller gets a distinct value; the post-increment returns the old value,
     * giving 0, 1, 2 and so on.
     */
    synchronized static public int nextSequence() {
        return sequence++;
    }

    private static int cachedSdkLevel = -1;

    public static int pointerCountFlag = -1;
    public static int pointerIdFlag = -1;

    public static int getSdkLevel() {
        int sdkVersion = 0;
        try {
            // A non-numeric SDK string leaves the result at 0.
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        return sdkVersion;
    }

    public static boolean supportsMultiTouch() {
        boolean mt = true;
        Method[] ms = MotionEvent.class.getDeclaredMethods();
        boolean isPointerCountExist = false;
        boolean isPointerIdExtis = false;
        for (Method m : ms) {
            if (m.getName().equals("getPointerCount")) {
                isPointerCountExist = true;
            }
            if (m.getName().equals("getPointerId")) {
                isPointerIdExtis = true;
            }
        }
        // The reflection result matters only below level 7; from level 7 up the method returns
        // true whatever methods were found.
        if (getSdkLevel() < 7 && (!isPointerCountExist || !isPointerIdExtis)) {
            // old SDK without the multi-pointer MotionEvent API
            mt = false;
        }
        return mt;
    }
}
