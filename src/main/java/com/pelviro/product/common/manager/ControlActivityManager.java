/*
 * Keeps a list of live activities in creation order by being registered as lifecycle callbacks in
 * AppApplication: a created activity is added and a destroyed one removed. getCurrentActivity
 * reads the newest entry, and finishAllActivity closes every entry, as exitApp does.
 */
package com.pelviro.product.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过生命周期回调记录所有打开的Activity
 */
public class ControlActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ControlActivityManager mInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    private ControlActivityManager() {
    }

    public static ControlActivityManager getInstance() {
        if (mInstance == null) {
            synchronized (ControlActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new ControlActivityManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取当前Activity（最后打开的）
     */
    public Activity getCurrentActivity() {
        // The newest activity not yet destroyed, which need not be the one in front; null when the
        // list is empty.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Loops over a copy so that removals made by onActivityDestroyed cannot change the list
        // during iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // Cleared at once because finish destroys activities later; the remove calls that follow
        // find nothing and do nothing.
        mActivities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
