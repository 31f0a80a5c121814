/*
 * Static view helpers. The click listeners drop taps that come within 600 ms of the tap before,
 * and the text setter applies a shared typeface and calls setText only when the text changed.
 */
package com.pelviro.product.common.util;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;

public class ViewBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener listener, boolean enable) {
        view.setOnClickListener(new View.OnClickListener() {
            // mHits[0] holds the previous tap time and mHits[1] the current one; both start at 0.
            long[] mHits = new long[2];

            @Override
            public void onClick(View v) {
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Every tap is recorded, even a dropped one, so steady rapid tapping keeps being
                // dropped. For taps at 1000, 1400 and 2100 ms: the first fires (0 < 400), the
                // second is dropped (1000 is not < 800), and the third fires (1400 < 1500).
                if (mHits[0] < SystemClock.uptimeMillis() - 600) {
                    listener.onClick(v);
                }
            }
        });
        // This must come after setOnClickListener, which makes the view clickable; setting
        // clickable here lets enable=false win.
        view.setClickable(enable);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            long[] mHits = new long[2];

            @Override
            public void onClick(View v) {
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] < SystemClock.uptimeMillis() - 600) {
                    listener.onClick(v);
                }
            }
        });
    }

    public static void setText(TextView view, String text) {
        // The font name is read from a string resource and resolved through FontCache on every
        // call.
        view.setTypeface(convertStringToFace(AppApplication.getInstance().getString(R.string.aigei_com)));
        // TextUtils.equals compares the text content, with two nulls counted as equal, so
        // unchanged text does not trigger setText.
        if (!android.text.TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    public static Typeface convertStringToFace(String face) {
        try {
            return FontCache.getTypeface(face, AppApplication.getInstance());
        } catch (Exception e) {
            throw e;
        }
    }

}
