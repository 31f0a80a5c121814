/*
 * Shows toasts from a string or a string resource, at short or a given length, and every path
 * posts the toast to the main thread.
 */
package com.pelviro.product.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so posting works from any thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        // The resource string is resolved on the calling thread, before posting.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        show(context, context.getString(resId), duration);
    }

    /**
     * Uses the application context, so the posted toast holds no reference to the caller's
     * activity.
     */
    public static void show(Context context, String msg, int duration) {
        //子线程（如网络拦截器）中调用时切回主线程
        sHandler.post(() -> Toast.makeText(context.getApplicationContext(), msg, duration).show());
    }
}
