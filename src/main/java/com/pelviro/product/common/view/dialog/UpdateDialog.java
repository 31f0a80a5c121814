/*
 * Full-screen popup that shows a new version number and its release notes, with a confirm button
 * and, unless the update is forced, a cancel button. Both buttons report the user's choice to the
 * OnDownloadListener given at construction. When the update is forced, the cancel button is
 * hidden, the back key does not close the popup, and confirming leaves the popup open while the
 * listener's download runs.
 */
package com.pelviro.product.common.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.pelviro.product.R;

/**
 * 版本更新弹窗，强制更新时不能取消
 */
public class UpdateDialog extends FullScreenPopupView {
    private final boolean mForceUpdate;
    private final String mVersion;
    private final String mContent;
    private final OnDownloadListener mOnDownloadListener;

    public UpdateDialog(@NonNull Context context, boolean forceUpdate, String version, String content, OnDownloadListener onDownloadListener) {
        super(context);
        mForceUpdate = forceUpdate;
        mVersion = version;
        mContent = content;
        mOnDownloadListener = onDownloadListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_view_cancel_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvContent = findViewById(R.id.tv_content);
        // With version "2.1" and content "Fixes", the text is "发现新版本 v2.1", then a blank line,
        // then "Fixes".
        tvContent.setText(String.format("发现新版本 v%s\n\n%s", mVersion, mContent));
        tvConfirm.setText("立即更新");
        tvCancel.setText("以后再说");
        tvCancel.setVisibility(mForceUpdate ? View.GONE : View.VISIBLE);
        // Set here in onCreate so the back key closes the popup only when the update is optional.
        popupInfo.isDismissOnBackPressed = !mForceUpdate;
        // The popup closes before the listener is told, so cancel() runs after dismissal has
        // started.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            mOnDownloadListener.cancel();
        });
        tvConfirm.setOnClickListener(v -> {
            // A forced update keeps the popup on screen, so the user has no way back past it after
            // confirming.
            if (!mForceUpdate) {
                dismiss();
            }
            mOnDownloadListener.download();
        });
    }

    public interface OnDownloadListener {
        void download();

        void cancel();
    }
}
