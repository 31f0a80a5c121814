/*
 * Click handler for the Alipay option in PayActivity's SelectPayMethod dialog.
 */
package com.pelviro.product.page.payment;

import android.view.View;

class SelectPayMethodAliClickListener implements View.OnClickListener {
    final PayActivity.SelectPayMethod selectPayMethod;

    SelectPayMethodAliClickListener(PayActivity.SelectPayMethod selectPayMethod) {
        this.selectPayMethod = selectPayMethod;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog first, then tells its listener that Alipay was chosen.
        selectPayMethod.dismiss();
        selectPayMethod.mOnSelectListener.onAliSelected();
    }
}
