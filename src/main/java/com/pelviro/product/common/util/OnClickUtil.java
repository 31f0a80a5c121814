/*
 * Filters rapid repeated taps: a click is rejected when it hits the same control within 600 ms of
 * the previous click.
 */
package com.pelviro.product.common.util;

public class OnClickUtil {
    private static final int MIN_DELAY_TIME = 600;
    private static int lastId = 0;
    private static long lastClickTime = 0;

    /**
     * 点击时间检测
     *
     * @param id 点击控件的ID
     * @return 为false时，为快速点击
     */
    public static boolean isNormalClick(int id) {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        if (id != lastId || (currentTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = true;
        }
        // Updated even for rejected clicks, so taps on one control at 0, 400 and 800 ms pass only
        // the first.
        lastClickTime = currentTime;
        lastId = id;
        return flag;
    }
}
