/*
 * Saves the popup's screenshot area to the Pictures folder after permission is granted. Only if
 * that save succeeds does it hand the same in-memory bitmap to WeChatShareUtil for sharing as a
 * poster. A failed save and an exception from the share both end in the same send-failure toast,
 * and the popup is not dismissed in any case.
 */
package com.pelviro.product.page.course;

import android.graphics.Bitmap;
import android.os.Environment;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelviro.product.R;
import com.pelviro.product.common.util.BitmapUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.permission.PermissionCallback;
import com.pelviro.product.page.wechat.WeChatShareUtil;

class MediaSharePopupWeChatCallback implements PermissionCallback {
  final CourseMediaActivity.SharePopup popup;

  private final ConstraintLayout clScreenshot;

  MediaSharePopupWeChatCallback(CourseMediaActivity.SharePopup popup, ConstraintLayout clScreenshot) {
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
    if (BitmapUtil.saveBitmap(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES, "know_share_image" + DateUtil.getTodayDateStamp(), activity().mActivityThis)) {
      try {
        WeChatShareUtil.sharePoster(bitmap);
        return;
      } catch (Exception exception) {
        exception.printStackTrace();
        activity().showToast(this.popup.getResources().getString(R.string.send_fail));
        return;
      } 
    } 
    activity().showToast(this.popup.getResources().getString(R.string.send_fail));
  }
}
