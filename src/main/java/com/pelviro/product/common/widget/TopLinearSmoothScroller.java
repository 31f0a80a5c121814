package com.pelviro.product.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that always lands the target item at the top edge of the list.
 */
public class TopLinearSmoothScroller extends LinearSmoothScroller {


    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    // SNAP_TO_START: scroll the target item to the top of the list
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
