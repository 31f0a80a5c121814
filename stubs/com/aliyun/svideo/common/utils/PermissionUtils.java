// Stand-in for the Aliyun svideo demo module's PermissionUtils (a source module, never published).
package com.aliyun.svideo.common.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
