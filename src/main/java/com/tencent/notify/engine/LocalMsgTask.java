/*
 * Runs LocalMsgEngine.reportLocalMsgs as a periodic task, so each run uploads only records added
 * since the last acknowledged upload.
 */
package com.tencent.notify.engine;

import com.tencent.notify.engine.task.PeriodicTask;

public class LocalMsgTask extends PeriodicTask{

    // one day in milliseconds
    @Override
    public int getInterval() {
        return 86400000;
    }

    @Override
    public void execute() {
    	LocalMsgEngine.getInstance().reportLocalMsgs();
    }
}
