/*
 * Requests the storage permission group through PermissionUtils and maps its granted and denied
 * results onto a PermissionCallback.
 */
package com.pelviro.product.common.util.permission;

import android.app.Activity;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

/**
 * 运行时权限申请
 */
public class RuntimePermissionUtil {

    /**
     * 申请读写存储权限
     */
    public static void requestSDCard(Activity activity, PermissionCallback callback) {
        // callback is called without a null check when the result arrives, so it must be non-null.
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.succeed();
                    }

                    @Override
                    public void onDenied() {
                        callback.failure();
                    }
                })
                .request();
    }
}
