/*
 * Lazy singleton tracking open Android activities in one static Stack whose last element is
 * treated as the current screen. pushActivity adds and popActivity removes. Every finish method
 * routes through finishActivity(Activity), which removes the activity from the stack before
 * calling finish, so loops that reread the top always advance. getActivityStack hands out that
 * same shared stack.
 */
package com.pelviro.product.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class KnowActivityManager {

    private static final String TAG = "KnowActivityManager";
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private volatile static KnowActivityManager mInstance;
    private static Stack<Activity> mActivityStack = new Stack<>();

    private KnowActivityManager() {
    }

    public static KnowActivityManager getInstance() {
        if (mInstance == null) {
            synchronized (KnowActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new KnowActivityManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加Activity
     */
    public void pushActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.push(activity);
        }
    }

    /**
     * 移除elem在此堆栈中的第一个匹配项
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            if (!mActivityStack.isEmpty()) {
                // Stack.remove drops only the first equal entry, so an activity pushed twice keeps
                // one copy in the stack.
                mActivityStack.remove(activity);
            }
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity getCurrentActivity() {
        Activity activity = null;
        if (!mActivityStack.isEmpty()) {
            activity = mActivityStack.lastElement();
        }
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishCurrentActivity() {
        if (!mActivityStack.isEmpty()) {
            // 移除最后的activity
            Activity activity = mActivityStack.lastElement();
            finishActivity(activity);
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            popActivity(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // 遍历副本，避免遍历时移除元素
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            // Compares exact runtime classes, so subclasses of cls stay open, while every instance
            // of cls itself is finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 依次结束栈顶的Activity，直到栈顶为指定类名的Activity
     */
    public void finishTopActivity(Class<?> cls) {
        if (cls == null) {
            return;
        }
        // Stops when the stack is empty or its top is cls; if cls is not in the stack, every
        // activity gets finished.
        while (true) {
            Activity currentActivity = getCurrentActivity();
            if (currentActivity == null) {
                break;
            }
            if (currentActivity.getClass().equals(cls)) {
                break;
            }
            finishActivity(currentActivity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Terminates because each finishActivity call removes the current top from the stack
        // before the next check.
        while (!mActivityStack.isEmpty()) {
            finishActivity(getCurrentActivity());
        }
        mActivityStack.clear();
    }

    /**
     * 获取包含activity元素的堆栈。
     */
    public static Stack<Activity> getActivityStack() {
        // Returns the live stack rather than a copy, so any change a caller makes alters what the
        // manager tracks.
        return mActivityStack;
    }

}
