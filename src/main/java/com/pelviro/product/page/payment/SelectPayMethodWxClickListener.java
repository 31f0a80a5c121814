/*
 * Click handler for the WeChat option in PayActivity's SelectPayMethod dialog.
 */
package com.pelviro.product.page.payment;

import android.view.View;

class SelectPayMethodWxClickListener implements View.OnClickListener {
    final PayActivity.SelectPayMethod selectPayMethod;

    SelectPayMethodWxClickListener(PayActivity.SelectPayMethod selectPayMethod) {
        this.selectPayMethod = selectPayMethod;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog first, then tells its listener that WeChat was chosen.
        selectPayMethod.dismiss();
        selectPayMethod.mOnSelectListener.onWxSelected();
    }
}
