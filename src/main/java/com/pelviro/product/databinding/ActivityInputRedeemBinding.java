/*
 * Declares the typed handle for the activity_input_redeem layout: seven final view references,
 * filled once by the constructor, plus an InviteViewModel variable and a CouponVOBean variable
 * whose setters subclasses must supply. The static inflate and bind methods create or attach the
 * binding through the library's inflateInternal and bind. They fall back to the default binding
 * component when none is passed.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.page.my.invite.InviteViewModel;

public abstract class ActivityInputRedeemBinding extends ViewDataBinding {

    @NonNull
    public final com.pelviro.product.common.widget.ClearableEditText etInput;
    @NonNull
    public final android.view.View layBar;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final android.widget.TextView tvToast;
    /**
     * Written only through subclass setters. getModel and getCoupon return the stored reference as
     * is, which may be null.
     */
    @Bindable
    protected InviteViewModel mModel;
    @Bindable
    protected CouponVOBean mCoupon;

    protected ActivityInputRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelviro.product.common.widget.ClearableEditText etInput
        , android.view.View layBar
        , android.view.View line
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvNotice
        , android.widget.TextView tvToast
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged. Each view argument is stored in
        // the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.layBar = layBar;
        this.line = line;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNotice = tvNotice;
        this.tvToast = tvToast;
    }
    /**
     * Left abstract so the subclass decides what a new value marks dirty and whether it triggers a
     * rebind.
     */
    public abstract void setModel(@Nullable InviteViewModel Model);
    @Nullable
    public InviteViewModel getModel() {
        return mModel;
    }
    public abstract void setCoupon(@Nullable CouponVOBean Coupon);
    @Nullable
    public CouponVOBean getCoupon() {
        return mCoupon;
    }
    /**
     * Delegates using the default component. attachToRoot has the usual LayoutInflater meaning for
     * root.
     */
    @NonNull
    public static ActivityInputRedeemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInputRedeemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_input_redeem, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to place getRoot() in a
     * view hierarchy itself.
     */
    @NonNull
    public static ActivityInputRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInputRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_input_redeem, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_input_redeem. The cast assumes the view came
     * from that layout.
     */
    @NonNull
    public static ActivityInputRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInputRedeemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInputRedeemBinding)bind(bindingComponent, view, R.layout.activity_input_redeem);
    }
}
