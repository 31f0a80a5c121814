/*
 * Resolves absolute paths inside the app's external files directory, either at its root or in a
 * subfolder named after a Module constant. The singleton constructor checks that external storage
 * is mounted, so the first getInstance() throws RuntimeException when it is not; once the instance
 * exists, later calls do not check again. The path methods return an empty string when the
 * platform gives no directory.
 */
package com.pelviro.product.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    private static volatile StorageUtil mInstance;

    private StorageUtil() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            throw new RuntimeException("SD card mount error");
        }
    }

    public static StorageUtil getInstance() {
        if (null == mInstance) {
            synchronized (StorageUtil.class) {
                if (null == mInstance) {
                    mInstance = new StorageUtil();
                }
            }
        }
        return mInstance;
    }

    public String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (null != dir) {
            return dir.getAbsolutePath();
        }
        return "";
    }

    public String getRootPath(Context context, Module module) {
        // module.toString() is the enum constant's name, so the folders are named exactly "image",
        // "cache" and "Log", with case kept.
        File dir = context.getExternalFilesDir(module.toString());
        if (null != dir) {
            return dir.getAbsolutePath();
        }
        return "";
    }

    /**
     * Gives the same result as getRootPath(context, module).
     */
    public String getPathByType(Context context, Module module) {
        File dir = context.getExternalFilesDir(module.toString());
        if (null != dir) {
            return dir.getAbsolutePath();
        }
        return "";
    }

    /**
     * The constant names double as directory names, so renaming one moves where its files are
     * looked for.
     */
    public enum Module {
        image, cache, Log
    }
}
