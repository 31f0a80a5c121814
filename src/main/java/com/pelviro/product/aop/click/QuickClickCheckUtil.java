/*
 * Decides whether a click on a View comes too soon after that View's last accepted click, using a
 * time stored in the View's tag under R.id.view_click_time.
 */
package com.pelviro.product.aop.click;

import android.view.View;

import com.pelviro.product.R;

/**
 * 快速点击判定工具（防止重复点击）
 */
public class QuickClickCheckUtil {

    /**
     * 快速点击判定
     *
     * @param view     控件
     * @param interval 时间间隔
     */
    public static boolean isFastClick(View view, long interval) {

        long lastTime = System.currentTimeMillis();
        if (view.getTag(R.id.view_click_time) == null) {
            view.setTag(R.id.view_click_time, lastTime);
            return false;
        } else if (lastTime - (long) view.getTag(R.id.view_click_time) < interval) {
            // Example with interval 1000: a click accepted at t=0 and another at t=600 gives 600 <
            // 1000, so the second is fast. At t=1000 the gap equals the interval, so the click
            // passes and the stored time becomes 1000.
            return true;
        }

        view.setTag(R.id.view_click_time, lastTime);

        return false;
    }


}
