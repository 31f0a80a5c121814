// Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush is not served): a local registration id and push switch, no connection.
// As in JPush, only resumePush (not init) undoes stopPush.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId = "";
    private static boolean pushStopped;
    private static int badgeNumber;

    public static void init(Context context) {
        registrationId = UUID.nameUUIDFromBytes(context.getPackageName().getBytes())
                .toString().replace("-", "").substring(0, 19);
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
        init(context);
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }
}
