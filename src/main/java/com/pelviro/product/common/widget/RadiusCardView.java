/*
 * CardView subclass that adds nothing beyond the constructor used for XML inflation.
 */
package com.pelviro.product.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * @描述 ：圆角卡片
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
