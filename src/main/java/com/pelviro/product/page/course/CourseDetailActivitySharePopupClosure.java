package com.pelviro.product.page.course;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelviro.product.R;
import com.pelviro.product.common.util.BitmapUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.permission.PermissionCallback;

class CourseDetailActivitySharePopupClosure implements PermissionCallback {
    final CourseDetailActivity.SharePopup popup;
    final ConstraintLayout clScreenshot;

    CourseDetailActivitySharePopupClosure(CourseDetailActivity.SharePopup sharePopup, ConstraintLayout clScreenshot) {
        this.popup = sharePopup;
        this.clScreenshot = clScreenshot;
    }

    @Override
    public void succeed() {
        Bitmap bitmap = BitmapUtil.canvasViewToBitmap(clScreenshot);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
        String name = "know_share_image" + DateUtil.getTodayDateStamp();
        if (BitmapUtil.saveBitmap(bitmap, path, name, popup.activity.mActivityThis)) {
            popup.activity.showToast(popup.getResources().getString(R.string.save_success));
            popup.dismiss();
        } else {
            popup.activity.showToast(popup.getResources().getString(R.string.save_fail));
        }
    }

    @Override
    public void Failure() {

    }
}
