/*
 * A bound-service stub: onBind returns null, so no client can bind to it.
 */
package com.tencent.notify.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EtmpyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
