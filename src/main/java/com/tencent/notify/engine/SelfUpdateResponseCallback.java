/*
 * Delivers a self-update response to SelfUpdateListener observers with error code 0.
 * SelfUpdateEngine creates it only when the response's versionCode is above the installed one, so
 * every listener that receives it is given a response describing a newer build.
 */
package com.tencent.notify.engine;

import com.tencent.notify.Innovation.CheckSelfUpdateResponse;
import com.tencent.notify.engine.observer.Callback;
import com.tencent.notify.engine.observer.SelfUpdateListener;

class SelfUpdateResponseCallback implements Callback {
    final SelfUpdateEngine engine;
    
    private final CheckSelfUpdateResponse response;
    private final int seq;
    
    SelfUpdateResponseCallback(SelfUpdateEngine engine, int seq, CheckSelfUpdateResponse response){
        this.engine = engine;
        this.seq = seq;
        this.response = response;
    }

    @Override
    public void invoke(Object obj) {
        deliver((SelfUpdateListener)obj);
    }

    public void deliver(SelfUpdateListener listener){
        listener.onSelfUpdateResult(seq, 0, response);
    }
}
