/*
 * Receives JPush broadcasts, logs each intent with its extras and dispatches on the action string.
 * Registration, notification-received, rich-push and connection events are only logged; a custom
 * message goes to processCustomMessage, and an opened notification goes to onNotificationOpened
 * with the raw EXTRA JSON string, which subclasses override to act on it. printBundle turns the
 * extras into readable log text, expanding the EXTRA JSON one key per line.
 */
package com.pelviro.product.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelviro.product.common.util.FileLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJPushReceiver extends BroadcastReceiver {

    protected static final String TAG = "JIGUANG-KNOW";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        FileLog.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // EXTRA is read once up front because the custom-message, opened and rich-push branches
        // all use it; for other actions it may be null.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            FileLog.d(TAG, "接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            FileLog.d(TAG, "接收到推送下来的自定义消息: " + extras);
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            FileLog.d(TAG, "接收到推送下来的通知");
            // getInt gives 0 when the notification id extra is absent.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            FileLog.d(TAG, "接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            onNotificationOpened(context, extras);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            FileLog.d(TAG, "用户收到到RICH PUSH CALLBACK: " + extras);

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // The connection flag defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            FileLog.d(TAG, "ACTION_CONNECTION_CHANGE connected state change to " + connected);
        } else {
            FileLog.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }

    /**
     * Builds one line per extra, reading the two known typed keys with their matching getters and
     * every other key through the generic get.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA string is logged and left out of the output entirely.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    FileLog.d(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // For an EXTRA of {"a":"1","b":2} the loop appends a line ending [a - 1] and
                    // one ending [b - 2], since optString renders non-string values as text.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed or non-object EXTRA is logged as an error and contributes no
                    // lines, while the remaining keys are still printed.
                    FileLog.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Hook called with the raw EXTRA string when a notification is opened; the base version only
     * logs.
     */
    protected void onNotificationOpened(Context context, String extras) {
        FileLog.d(TAG, "用户点击打开了通知");
    }
}
