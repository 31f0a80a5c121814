/*
 * Reads this app's version name and package name from the given Context.
 */
package com.pelviro.product.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for basic package info; if the package is not found, the stack trace is
            // printed and an empty string is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
