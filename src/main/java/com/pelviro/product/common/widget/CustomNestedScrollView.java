/*
 * NestedScrollView whose scrolling can be switched off at runtime through setScrollingEnabled.
 * While it is disabled, both touch handlers return false without calling the superclass, so the
 * view neither takes drags from its children nor scrolls itself.
 */
package com.pelviro.product.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 可禁止滑动的NestedScrollView（全屏播放时禁止滑动）
 */
public class CustomNestedScrollView extends NestedScrollView {
    private boolean mScrollingEnabled = true;

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuit skips super entirely when disabled, so no drag tracking starts.
        return mScrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollingEnabled && super.onTouchEvent(ev);
    }
}
