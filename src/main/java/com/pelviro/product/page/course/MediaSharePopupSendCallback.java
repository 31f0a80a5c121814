/*
 * Saves the popup's screenshot area as an image in the Pictures folder after permission is
 * granted, then offers it to other apps through an ACTION_SEND intent. The file is handed over as
 * a FileProvider content URI rather than a file path. A failed save shows a send-failure toast,
 * and a denied permission does nothing.
 */
package com.pelviro.product.page.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.pelviro.product.R;
import com.pelviro.product.common.util.BitmapUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.permission.PermissionCallback;

import java.io.File;

class MediaSharePopupSendCallback implements PermissionCallback {
  final CourseMediaActivity.SharePopup popup;

  private final ConstraintLayout clScreenshot;

  MediaSharePopupSendCallback(CourseMediaActivity.SharePopup popup, ConstraintLayout clScreenshot) {
    this.popup = popup;
    this.clScreenshot = clScreenshot;
  }

  // The popup is created with its hosting activity as context
  private CourseMediaActivity activity() {
    return (CourseMediaActivity) this.popup.getContext();
  }

  public void failure() {}

  public void succeed() {
    Bitmap bitmap = BitmapUtil.canvasViewToBitmap(this.clScreenshot);
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
    String name = "know_share_image" + DateUtil.getTodayDateStamp();
    if (BitmapUtil.saveBitmap(bitmap, path, name, activity().mActivityThis)) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_SEND);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The URI points at the name plus .jpg in the save folder, so it matches only when
      // saveBitmap writes that extension there. The authority, package name plus .fileProvider,
      // must match the provider declared for the app.
      intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity().mActivityThis, activity().mActivityThis.getPackageName() + ".fileProvider", new File(path, name + ".jpg")));
      intent.setType("image/jpg");
      // Unlike the save callback, this one leaves the popup open after a successful share.
      activity().startActivity(intent);
      return;
    } 
    activity().showToast(this.popup.getResources().getString(R.string.send_fail));
  }
}
