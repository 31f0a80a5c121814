package com.pelviro.product.page.course;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelviro.product.R;
import com.pelviro.product.common.util.BitmapUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.permission.PermissionCallback;
import com.pelviro.product.page.wechat.WeChatShareUtil;

class CourseDetailActivitySharePopupClosure2 implements PermissionCallback {
    final CourseDetailActivity.SharePopup popup;
    final ConstraintLayout clScreenshot;

    CourseDetailActivitySharePopupClosure2(CourseDetailActivity.SharePopup sharePopup, ConstraintLayout clScreenshot) {
        this.popup = sharePopup;
        this.clScreenshot = clScreenshot;
    }

    @Override
    public void succeed() {
        Bitmap bitmap = BitmapUtil.canvasViewToBitmap(clScreenshot);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
        String name = "know_share_image" + DateUtil.getTodayDateStamp();
        if (BitmapUtil.saveBitmap(bitmap, path, name, popup.activity.mActivityThis)){
            try {
                WeChatShareUtil.sharePoster(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                popup.activity.showToast(popup.getResources().getString(R.string.send_fail));
            }
        } else {
            popup.activity.showToast(popup.getResources().getString(R.string.send_fail));
        }
    }

    @Override
    public void Failure() {

    }
}
