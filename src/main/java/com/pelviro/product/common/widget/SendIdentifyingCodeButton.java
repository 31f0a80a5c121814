/*
 * Button that, after startCountDown, shows the remaining seconds once per second for 60 seconds
 * without accepting clicks, then restores its starting label and clickability. The label is
 * captured once at construction, and detaching from the window cancels a running countdown.
 */
package com.pelviro.product.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * @描述 ：发送验证码
 */
public class SendIdentifyingCodeButton extends AppCompatButton {
    private static final int        MAX_COUNT_DOWN_TIME = 60;
    private              String     defaultText;
    private              CountDownTimer timer;

    public SendIdentifyingCodeButton(Context context) {
        this(context, null);
    }

    public SendIdentifyingCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendIdentifyingCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Read only once here, so the labels the timer writes later never replace the text
        // onFinish restores.
        defaultText = getText().toString().trim();
        if (TextUtils.isEmpty(defaultText)) {
            defaultText = "重新发送";
            setText(defaultText);
        }
    }

    public void startCountDown() {
        if (timer != null) {
            // Cancelling first keeps repeated calls from running two timers that write competing
            // labels.
            timer.cancel();
        }
        timer = new CountDownTimer(MAX_COUNT_DOWN_TIME * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms left shows 59.
                setText(String.format("重新发送%sS", millisUntilFinished / 1000));
                // Clicks are disabled on each tick rather than at start, so the button stays
                // clickable until the first tick is delivered.
                setClickable(false);
            }

            @Override
            public void onFinish() {
                setClickable(true);
                setText(defaultText);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
