// Stand-in for JVerification's JVerificationInterface (cn.jiguang.sdk:jverification is not served): no carrier number unless a test gives one.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static boolean initSuccess;
    private static String phoneNumber;
    private static JVerifyUIConfig uiConfig;
    private static LoginSettings loginSettings;

    /** For tests: the SIM number the carrier would report; null (the default) means none can be fetched. */
    public static void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) {
            callback.onResult(8000, "init success");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return phoneNumber != null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (initSuccess && phoneNumber != null) {
            listener.onResult(7000, "preLogin success");
        } else {
            listener.onResult(2016, "network type not supported");
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** For tests: the last config, whose custom views can be clicked. */
    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    /** For tests: the last settings, whose auth page events can be sent. */
    public static LoginSettings getLoginSettings() {
        return loginSettings;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        loginSettings = settings;
        if (initSuccess && phoneNumber != null) {
            listener.onResult(6000, "jv-token:" + phoneNumber, "CM");
        } else {
            listener.onResult(2016, "network type not supported", null);
        }
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(0, "dismiss success", null);
        }
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(0, "dismiss success");
        }
    }
}
