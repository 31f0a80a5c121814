/*
 * Plain Dialog subclass that only forwards the context to Dialog.
 */
package com.pelviro.product.common.widget.progresshud;

import android.app.Dialog;
import android.content.Context;

/**
 * @描述 ：加载进度框
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
    }
}
