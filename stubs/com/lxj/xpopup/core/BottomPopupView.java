// Stand-in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup is not served): its content sits at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = Gravity.BOTTOM;
    }
}
