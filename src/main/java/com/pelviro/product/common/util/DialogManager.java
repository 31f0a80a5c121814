/*
 * Singleton that holds at most one progress dialog at a time.
 */
package com.pelviro.product.common.util;

import android.app.Activity;
import android.app.Dialog;

import com.pelviro.product.common.view.dialog.DialogMaker;

/**
 * 全局加载框
 */
public class DialogManager {

    private static volatile DialogManager mInstance;
    private Dialog mProgressDialog;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        if (mInstance == null) {
            synchronized (DialogManager.class) {
                if (mInstance == null) {
                    mInstance = new DialogManager();
                }
            }
        }
        return mInstance;
    }

    public void showProgressDialog(Activity activity) {
        // Any dialog still held is dismissed first, so a second show replaces the first dialog.
        dismissProgressDialog();
        mProgressDialog = DialogMaker.showProgressDialog(activity, "", false, true, null);
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later show never acts on an old
        // dialog.
        mProgressDialog = null;
    }
}
