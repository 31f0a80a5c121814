package com.pelviro.product.page.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.pelviro.product.R;
import com.pelviro.product.common.util.BitmapUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.permission.PermissionCallback;

import java.io.File;

class CourseDetailActivitySharePopupClosure3 implements PermissionCallback {
    final CourseDetailActivity.SharePopup popup;
    final ConstraintLayout clScreenshot;

    CourseDetailActivitySharePopupClosure3(CourseDetailActivity.SharePopup sharePopup, ConstraintLayout clScreenshot) {
        this.popup = sharePopup;
        this.clScreenshot = clScreenshot;
    }

    @Override
    public void succeed() {
        // 拿到bitmap
        Bitmap bitmap = BitmapUtil.canvasViewToBitmap(clScreenshot);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
        String name = "know_share_image" + DateUtil.getTodayDateStamp();
        if (BitmapUtil.saveBitmap(bitmap, path, name, popup.activity.mActivityThis)){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(path, name + ".jpg");
            Uri contentUri = FileProvider.getUriForFile(
                    popup.activity.mActivityThis, popup.activity.mActivityThis.getPackageName() + ".fileProvider", file);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.setType("image/jpg");
            popup.activity.startActivity(intent);
        } else {
            popup.activity.showToast(popup.getResources().getString(R.string.send_fail));
        }
    }

    @Override
    public void Failure() {

    }
}
