/*
 * Screen where the user types a redeem code and confirms it. The layout is bound to
 * InviteViewModel, whose clickConfirm and clickCancel events this activity turns into confirm() or
 * finish(). Edits keep the confirm button enabled only for non-empty text and copy the text into
 * the view model's code field. When inviteSuccess becomes true, the activity opens
 * StatusDisplayActivity with the view model's type and describe values. It then posts
 * INVITE_SUCCESS on LiveDataBus, requests user info and closes itself.
 */
package com.pelviro.product.page.my.redeem;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.databinding.ActivityInputRedeemBinding;
import com.pelviro.product.page.StatusDisplayActivity;
import com.pelviro.product.page.my.invite.InviteViewModel;

public class InputRedeemActivity extends BaseActivity<InviteViewModel, ActivityInputRedeemBinding> {
    private ImageView ivBack;
    private TextView tvTitle;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_input_redeem;
    }

    @Override
    protected void initView() {
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        tvTitle = mBinding.layBar.findViewById(R.id.tv_title);
        tvTitle.setText("兑换");
        // Binding the view model gives the layout expressions access to its fields and click
        // methods.
        mBinding.setModel(mViewModel);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        ivBack.setOnClickListener(view -> onBackPressed());
        // The request starts only when this event arrives from the bound view model.
        mViewModel.clickConfirm.observe(this, v -> mViewModel.confirm());
        mViewModel.clickCancel.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                InputRedeemActivity.this.finish();
            }
        });
        mViewModel.inviteSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Unboxing means a null value here would throw, and false leaves the screen open.
                if (success) {
                    Intent intent = new Intent(mActivityThis, StatusDisplayActivity.class);
                    // The extras are read at the moment of success, so they carry whatever the
                    // view model holds after confirm.
                    intent.putExtra("type", mViewModel.type.get());
                    intent.putExtra("describe", mViewModel.describe.get());
                    InputRedeemActivity.this.startActivity(intent);
                    // Any observer of this bus key elsewhere is told that the redeem went through.
                    LiveDataBus.get().with(IntentConstant.INVITE_SUCCESS).setValue(true);
                    mViewModel.getUserInfo();
                    // Finishing after starting the status screen keeps Back from returning to this
                    // input form.
                    InputRedeemActivity.this.finish();

                }
            }
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field also clears readNotice, so an old error message does not stay
                // next to an empty input.
                if (TextUtils.isEmpty(editable)) {
                    mViewModel.readNotice.set("");
                }
                // Any non-empty text enables confirm, so a single space still counts as input.
                mBinding.tvConfirm.setEnabled(!TextUtils.isEmpty(editable));
                // The code is updated on every edit, so confirm always sends the latest text.
                mViewModel.code.set(editable.toString());
            }
        });
    }
}
