/*
 * Reports whether an active network is connected, using the Application singleton as its Context.
 */
package com.pelviro.product.common.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelviro.product.AppApplication;

public class NetWorkUtil {

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable() {
        // Needs AppApplication.onCreate to have run, since getInstance returns null before that.
        ConnectivityManager manager = (ConnectivityManager) AppApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as
        // unavailable.
        return info != null && info.isConnected();
    }
}
