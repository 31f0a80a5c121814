/*
 * Implements the show and hide callbacks by writing a log line tagged ViewMonitor that carries the
 * screen name given at construction.
 */
package com.pelviro.product.common.interfaces;

import com.pelviro.product.common.util.FileLog;

public class ViewMonitorImpl implements IViewMonitor {

    private static final String TAG = "ViewMonitor";

    private final String mScreenName;

    public ViewMonitorImpl(String screenName) {
        mScreenName = screenName;
    }

    @Override
    public void onPostViewShow() {
        FileLog.i(TAG, "onPostViewShow: " + mScreenName);
    }

    @Override
    public void onPostViewHide() {
        FileLog.i(TAG, "onPostViewHide: " + mScreenName);
    }
}
