/*
 * Shows an update prompt in a ConfirmDialog built from the TIPS, URL and FORCE intent extras, with
 * UpdateDialogListener receiving the button callbacks. The public openUrl opens an address with
 * ACTION_VIEW.
 */
package com.tencent.notify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.notify.model.ConfirmDialog;
import com.wcd.notify.R;

/**
 * @brief 展示更新
 */
public class ShowUpDateActivity extends Activity {
    String url = "";
    public static String EXTRA_TIPS = "TIPS";
    public static String EXTRA_URL = "URL";
    public static String EXTRA_FORCE = "FORCE";
    private boolean  force = false;

    ConfirmDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three extras must be present. If any one is missing, no dialog is built and the
        // activity shows nothing of its own.
        if (getIntent().hasExtra(EXTRA_TIPS) && getIntent().hasExtra(EXTRA_URL) && getIntent().hasExtra(EXTRA_FORCE)) {
            url = getIntent().getStringExtra(EXTRA_URL);
            force = getIntent().getBooleanExtra(EXTRA_FORCE, false);
            String tips = getIntent().getStringExtra(EXTRA_TIPS);
            showDialog(this, tips);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 显示升级处理对话框
     */
    private void showDialog(Context context, String msg) {
        dialog = new ConfirmDialog(context,
                context.getResources().getString(R.string.new_version), msg,
                context.getResources().getString(R.string.update_ok),
                context.getResources().getString(R.string.update_cancel));
        // FORCE true clears the cancel text. With FORCE false the dialog keeps both the update_ok
        // and update_cancel labels.
        if (force) {
            dialog.setCancelText(null);
        }
        dialog.setListener(new UpdateDialogListener(this));
        dialog.show();
    }

    public void openUrl(String url) {
        // Uri.parse does not validate the address. If no app handles the ACTION_VIEW intent,
        // startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
