/*
 * Static wrappers over android.util.Log at debug, info and error levels; String.valueOf turns a
 * null message into the text null before logging.
 */
package com.pelviro.product.common.util;

import android.util.Log;

/**
 * 日志工具
 */
public class FileLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
