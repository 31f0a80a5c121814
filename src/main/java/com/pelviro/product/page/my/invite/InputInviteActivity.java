/*
 * Screen where the user types a code to redeem an invite coupon, backed by the shared
 * InviteViewModel. It loads the coupon list and shows the first coupon, and copies the text
 * field's content into the view model's code field as the user types. A clickConfirm event makes
 * the view model submit that code. A true inviteSuccess opens StatusDisplayActivity with the type
 * and describe values the view model set from the response, broadcasts INVITE_SUCCESS on
 * LiveDataBus, refreshes user info and closes this screen. A clickCancel event simply closes the
 * screen.
 */
package com.pelviro.product.page.my.invite;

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
import com.pelviro.product.databinding.ActivityInputInviteBinding;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.page.StatusDisplayActivity;

public class InputInviteActivity extends BaseActivity<InviteViewModel, ActivityInputInviteBinding>{
    private ImageView ivBack;
    private TextView tvTitle;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_input_invite;
    }

    @Override
    protected void initView() {
        // The back and title views sit inside the included bar layout, so they are looked up
        // through mBinding.layBar.
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        tvTitle = mBinding.layBar.findViewById(R.id.tv_title);
        tvTitle.setText("兑换");
        // Gives the layout access to the view model, including its readNotice and code fields and
        // its click methods.
        mBinding.setModel(mViewModel);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });


        mViewModel.getNewInviteCoupon().observe(this, new Observer<CouponVOBean>() {
            @Override
            public void onChanged(CouponVOBean couponVOBean) {
                mBinding.setCoupon(couponVOBean);
            }
        });


        mViewModel.clickCancel.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });

        // confirm() sends whatever code the text watcher below last stored in the code field.
        mViewModel.clickConfirm.observe(this, unused -> {
            mViewModel.confirm();
        });

        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field also clears any error notice, because confirm's error path
                // stores the server message in readNotice.
                if (TextUtils.isEmpty(s)){
                    mViewModel.readNotice.set("");
                }

                // The confirm button is enabled only while the field holds at least one character.
                mBinding.tvConfirm.setEnabled(!TextUtils.isEmpty(s));
                mViewModel.code.set(s.toString());
            }
        });

        mViewModel.inviteSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is posted when the server rejects the code; nothing happens here
                // because confirm has already stored the error text in readNotice.
                if (aBoolean){
                    Intent intent = new Intent(mActivityThis, StatusDisplayActivity.class);
                    intent.putExtra("type", mViewModel.type.get());
                    intent.putExtra("describe", mViewModel.describe.get());
                    startActivity(intent);

                    // Listeners on the INVITE_SUCCESS channel are notified before this screen
                    // finishes.
                    LiveDataBus.get().with(IntentConstant.INVITE_SUCCESS).setValue(true);
                    mViewModel.getUserInfo();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Only the first entry of the returned list is pushed to the coupon observer above.
        mViewModel.getCouponList();
    }


}
