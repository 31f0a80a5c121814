/*
 * Wraps the system clock and formats today's date as eight digits in the device's default time
 * zone.
 */
package com.pelviro.product.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 当天日期，如20210801
     */
    public static String getTodayDateStamp() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }
}
