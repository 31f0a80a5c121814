package com.pelviro.product.page.payment;

import android.view.View;

class PayActivity$SelectPayMethod$1 implements View.OnClickListener {
    final PayActivity.SelectPayMethod selectPayMethod;

    PayActivity$SelectPayMethod$1(PayActivity.SelectPayMethod selectPayMethod) {
        this.selectPayMethod = selectPayMethod;
    }

    @Override
    public void onClick(View view) {
        selectPayMethod.dismiss();
        selectPayMethod.mOnSelectListener.onWxSelected();
    }
}
