/*
 * Runs waitSplash and then goToMain, in that order, on whichever thread runs it.
 */
package com.tencent.notify.activity;

class SplashInitTask implements Runnable {
    final SplashActivity activity;

    SplashInitTask(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        activity.waitSplash();
        activity.goToMain();
    }
}
