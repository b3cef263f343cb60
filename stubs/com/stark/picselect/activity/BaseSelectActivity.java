/* Stand-in for the picture selector library's base screen: its loading dialog. */
package com.stark.picselect.activity;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Reuses one non-cancelable loading dialog, created on first show.
 */
public class BaseSelectActivity extends FragmentActivity {
    private ProgressDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
