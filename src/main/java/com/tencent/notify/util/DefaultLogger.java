/*
 * Writes log lines through android.util.Log, using the method name as the tag at the given level;
 * a null message is logged as "null".
 */
package com.tencent.notify.util;

import android.util.Log;

class DefaultLogger extends AbstractLogger {

    @Override
    void printLog(int level, String method, String msg) {
        Log.println(level, method, String.valueOf(msg));
    }
}
