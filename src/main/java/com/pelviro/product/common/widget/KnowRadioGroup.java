/*
 * Frame that inflates a two-button layout and maps its radio buttons to an int code: 1 for rbMale,
 * 2 for rbFemale, 0 for neither.
 */
package com.pelviro.product.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelviro.product.databinding.KnowRadioGroupBinding;

/**
 * @描述 ：性别选择 1男 2女
 */
public class KnowRadioGroup extends FrameLayout {
    private final KnowRadioGroupBinding mBinding;

    public KnowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = KnowRadioGroupBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Any value other than 1 or 2, such as 0, unchecks both buttons.
     */
    public void setChecked(int sex) {
        mBinding.rbMale.setChecked(sex == 1);
        mBinding.rbFemale.setChecked(sex == 2);
    }

    /**
     * If both buttons were checked, rbMale wins and 1 is returned.
     */
    public int getChecked() {
        if (mBinding.rbMale.isChecked()) {
            return 1;
        }
        return mBinding.rbFemale.isChecked() ? 2 : 0;
    }
}
