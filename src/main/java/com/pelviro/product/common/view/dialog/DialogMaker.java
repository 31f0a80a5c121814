/*
 * Builds and shows a small centered progress dialog from the dialog_progress layout and returns
 * it, leaving dismissal on success to the caller. The message text is replaced only when msg is
 * non-empty; otherwise the layout's own text stays. A cancel, by back press or outside touch when
 * cancelable is true, runs the optional listener and then dismisses the dialog. With
 * hideTopStatusBar the dialog window goes fullscreen and sets immersive flags so the status bar
 * stays hidden while it is shown.
 */
package com.pelviro.product.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelviro.product.R;
import com.pelviro.product.common.widget.progresshud.ProgressHUD;

public class DialogMaker {

    private ProgressHUD hud;

    public static Dialog showProgressDialog(Activity activity, String msg, boolean hideTopStatusBar, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(activity);
        // Inflated with no parent because the view is handed to setContentView, which attaches it
        // to the dialog's window.
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null);
        TextView tv = v.findViewById(R.id.tv_progress_message);
        if (!TextUtils.isEmpty(msg)) {
            tv.setText(msg);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCancelable(cancelable);
        // cancelable drives both back-button and outside-touch cancellation, so false makes the
        // dialog closable only from code.
        dialog.setCanceledOnTouchOutside(cancelable);

        dialog.show();
        dialog.setOnCancelListener(cancelledDialog -> {
            if (cancelListener != null) {
                cancelListener.onCancel(cancelledDialog);
            }
            dialog.dismiss();
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // WRAP_CONTENT on both axes, centered, with a transparent background, so only the
            // inflated layout's own drawing is seen instead of the default dialog frame.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (hideTopStatusBar) {
                int fullscreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
                window.setFlags(fullscreenFlag, fullscreenFlag);
                // LAYOUT_STABLE and LAYOUT_FULLSCREEN let the content lay out as if the status bar
                // were absent, and FULLSCREEN together with IMMERSIVE hides it.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                );
            }
        }
        return dialog;
    }
}
