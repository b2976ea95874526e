/*
 * Watches the scan animation. When it ends, it posts message -2 to ScanActivity's handler; start
 * and repeat events are ignored.
 */
package com.tencent.notify.activity;

import android.view.animation.Animation;

/**
 * @brief 扫描动画结束仍无结果时，按扫描失败继续
 */
class ScanAnimationListener implements Animation.AnimationListener {
    final ScanActivity activity;

    ScanAnimationListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A finishing activity gets no message, so its handler never acts on a page that is
        // already closing.
        if (!activity.isFinishing()) {
            activity.handler.sendEmptyMessage(-2);
        }
    }
}
