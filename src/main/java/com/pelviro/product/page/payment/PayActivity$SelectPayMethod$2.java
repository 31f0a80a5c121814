package com.pelviro.product.page.payment;

import android.view.View;

class PayActivity$SelectPayMethod$2 implements View.OnClickListener {
    final PayActivity.SelectPayMethod selectPayMethod;

    PayActivity$SelectPayMethod$2(PayActivity.SelectPayMethod selectPayMethod) {
        this.selectPayMethod = selectPayMethod;
    }

    @Override
    public void onClick(View view) {
        selectPayMethod.dismiss();
        selectPayMethod.mOnSelectListener.onAliSelected();
    }
}
