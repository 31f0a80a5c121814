/*
 * Text field that shows a clear icon at its end edge only while it has focus and holds text, and
 * empties itself when that icon is tapped. The icon is the end drawable set in the layout, or a
 * platform close icon if none is set. A text watcher and focus changes both call updateClearIcon,
 * which adds or removes the icon and keeps the other three compound drawables. onTouchEvent treats
 * a finger lifted over the icon area as a clear.
 */
package com.pelviro.product.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * @描述 ：有内容时右侧显示清除按钮的输入框
 */
public class ClearableEditText extends AppCompatEditText {
    private final Drawable mClearDrawable;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of the relative compound drawables is the end drawable; it is read before the
        // first updateClearIcon, so a layout-supplied icon is kept as the clear icon.
        Drawable right = getCompoundDrawablesRelative()[2];
        mClearDrawable = right != null ? right : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawablesRelative draws each drawable at its current bounds, so the bounds
        // must be set here.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Run once at construction so the icon matches the starting text and focus.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the x position is tested, measured from the right edge: with width 400, end padding
        // 16 and a 48 px icon, any release at x above 336 counts. The null check on the end
        // drawable means the icon must currently be showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - mClearDrawable.getIntrinsicWidth()) {
            // Emptying the text fires the watcher, which hides the icon again; returning true
            // consumes the touch.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
