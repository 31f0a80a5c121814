/*
 * Validates user-entered profile fields; the phone, email and birthday checks show a toast
 * describing the problem and return false, while the avatar check fails silently.
 */
package com.pelviro.product.common.util;

import android.text.TextUtils;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;

import java.util.regex.Pattern;

public class CheckUtil {

    /**
     * Exactly 11 digits starting with 1, e.g. "13800000000" passes, while a 10-digit or
     * "+86"-prefixed number fails.
     */
    private final static String REGEX_PHONE = "^(1)\\d{10}$";

    private CheckUtil() {
    }

    public static boolean isPhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.show(AppApplication.getInstance(), "请输入手机号");
            return false;
        }
        if (!Pattern.matches(REGEX_PHONE, phoneNum)) {
            ToastUtil.show(AppApplication.getInstance(), R.string.input_phonenum_error);
            return false;
        }
        return true;
    }

    /**
     * Only checks that the text is non-empty; no address format is enforced.
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show(AppApplication.getInstance(), "请输入邮箱");
            return false;
        }

        return true;
    }

    public static boolean isBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.show(AppApplication.getInstance(), "请输入生日");
            return false;
        }
        return true;
    }

    public static boolean isAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            return false;
        }
        return avatar.startsWith("http://") || avatar.startsWith("https://") ? true : false;
    }
}
