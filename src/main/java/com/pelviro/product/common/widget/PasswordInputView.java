/*
 * Numeric text field limited to six characters that paints its own display: six rounded boxes with
 * one character centred in each. Input still goes through the normal EditText machinery. onDraw
 * renders the current text without calling super, and onTextChanged reports every change to the
 * optional InputListener, using onInputCompleted once the sixth character is in.
 */
package com.pelviro.product.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @描述 ：验证码输入框，每位一格
 */
public class PasswordInputView extends AppCompatEditText {
    /**
     * Sets the length filter, the number of boxes drawn and the length that counts as complete,
     * all at once.
     */
    private static final int MAX_LENGTH = 6;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener mInputListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Cursor and background are removed because onDraw paints the whole view itself.
        setCursorVisible(false);
        setBackground(null);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.GRAY);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(getTextSize());
    }

    public void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box gets an equal share of the width, with a margin of one eighth of that share.
        // For a 600 px view, cell is 100 and gap 12.5, so box 0 spans x 12.5 to 87.5.
        float cell = (float) getWidth() / MAX_LENGTH;
        float gap = cell / 8;
        String text = getText() == null ? "" : getText().toString();
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically in the
        // view.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        for (int i = 0; i < MAX_LENGTH; i++) {
            float left = i * cell + gap;
            canvas.drawRoundRect(left, gap, left + cell - 2 * gap, getHeight() - gap, gap, gap, mBorderPaint);
            if (i < text.length()) {
                // Character i is centred in its cell, for example at x 150 for i = 1 with cell
                // 100.
                canvas.drawText(text.substring(i, i + 1), i * cell + cell / 2, baseline, mTextPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // With no listener set, changes are still shown but not reported.
        if (mInputListener == null) {
            return;
        }
        // Reaching six characters reports completion instead of a change; deleting back to five
        // goes to onInputChanged again.
        if (text.length() == MAX_LENGTH) {
            mInputListener.onInputCompleted(text.toString());
        } else {
            mInputListener.onInputChanged(text.toString());
        }
    }

    public interface InputListener {
        void onInputChanged(String eText);

        void onInputCompleted(String eText);
    }
}
