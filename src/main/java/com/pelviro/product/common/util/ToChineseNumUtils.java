/*
 * Spells a non-negative int in Chinese numerals by walking its decimal digits from the highest
 * place, pairing each non-zero digit with its place unit from UNITS and adding 万 and single 零
 * where needed.
 */
package com.pelviro.product.common.util;

/**
 * 阿拉伯数字转中文数字，如 12 -> 十二
 */
public class ToChineseNumUtils {

    private static final String[] NUMS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十"};

    public static String numberToChinese(int number) {
        // The loop appends nothing for 0, so without this the result would be empty.
        if (number == 0) {
            return NUMS[0];
        }
        String digits = String.valueOf(number);
        StringBuilder sb = new StringBuilder();
        int len = digits.length();
        for (int i = 0; i < len; i++) {
            int n = digits.charAt(i) - '0';
            int unit = len - 1 - i;
            if (n != 0) {
                sb.append(NUMS[n]).append(UNITS[unit]);
            } else if (unit == 4 && number / 10000 % 10000 != 0) {
                sb.append(UNITS[unit]);
            } else if (sb.length() > 0 && i < len - 1 && digits.charAt(i + 1) != '0') {
                sb.append(NUMS[0]);
            }
        }
        String result = sb.toString();
        //10-19读作“十几”
        if (result.startsWith("一十")) {
            // The same lead is dropped in larger numbers too, so 150000 reads 十五万.
            result = result.substring(1);
        }
        return result;
    }
}
