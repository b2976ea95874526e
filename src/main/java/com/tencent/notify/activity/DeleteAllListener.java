/*
 * Click handler that deletes every stored notification of the package held in the clicked view's
 * tag, then posts message -1 to the activity's handler so the page reloads.
 */
package com.tencent.notify.activity;

import android.view.View;

import com.tencent.notify.base.BaseActivity;
import com.tencent.notify.database.NotificationDao;

/**
 * @brief 删除一个应用的全部拦截消息，并刷新页面
 */
class DeleteAllListener implements View.OnClickListener {
    final BaseActivity activity;

    DeleteAllListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The group view puts its package name in the button's tag.
        String pkgName = (String) v.getTag();
        if (pkgName != null) {
            NotificationDao.deleteNotificationsByPkg(pkgName);
        }
        // The reload message is sent even when the tag is null and nothing was deleted.
        activity.handler.sendEmptyMessage(-1);
    }
}
