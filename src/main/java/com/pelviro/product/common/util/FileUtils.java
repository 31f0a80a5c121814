/*
 * Returns the path of the app's cache directory.
 */
package com.pelviro.product.common.util;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * 应用缓存目录
     */
    public static String getDir(Context context) {
        // External cache comes first; getExternalCacheDir returns null when shared storage is
        // unavailable, and the internal cache is used in that case.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
