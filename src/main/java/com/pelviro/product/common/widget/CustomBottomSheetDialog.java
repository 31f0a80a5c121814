/*
 * Bottom sheet dialog that only forwards a theme resource to BottomSheetDialog, so callers choose
 * its style at construction.
 */
package com.pelviro.product.common.widget;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * @描述 ：带样式的底部弹窗
 */
public class CustomBottomSheetDialog extends BottomSheetDialog {

    public CustomBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
