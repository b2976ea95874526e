/*
 * Runs AppStateEngine.reportAppStates as a periodic task, so each run uploads only settings
 * changed since the last acknowledged upload.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.task.PeriodicTask;

public class AppStateTask extends PeriodicTask{

    // one day in milliseconds
    @Override
    public int getInterval() {
        return 86400000;
    }

    @Override
    public void execute() {
    	AppStateEngine.getInstance().reportAppStates();
    }
}
