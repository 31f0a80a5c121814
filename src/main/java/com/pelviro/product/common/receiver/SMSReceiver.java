/*
 * Broadcast receiver that splits an incoming SMS intent into its message parts and logs the sender
 * address of each part.
 */
package com.pelviro.product.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.pelviro.product.common.util.FileLog;

/**
 * 短信验证码监听
 */
public class SMSReceiver extends BroadcastReceiver {

    private static final String TAG = "SMSReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A multi-part message yields several SmsMessage entries, so one sender can be logged more
        // than once.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            FileLog.i(TAG, "收到短信: " + message.getOriginatingAddress());
        }
    }
}
