/*
 * Declares the typed handle for the activity_invite layout: seventeen final view references, set
 * once by the constructor. They are two ConstraintLayout containers, a SimpleDraweeView image and
 * fourteen TextViews. Like the redeem-input binding, it carries an InviteViewModel and a
 * CouponVOBean variable in protected fields; subclasses supply the setters, and the getters return
 * the fields as is. The static inflate and bind methods call the library's inflateInternal or bind
 * for R.layout.activity_invite, using the default binding component when the caller gives none.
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

public abstract class ActivityInviteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoupon;
    @NonNull
    public final android.widget.TextView inviteStep;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPrice;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView stepOne;
    @NonNull
    public final android.widget.TextView stepThree;
    @NonNull
    public final android.widget.TextView stepTwo;
    @NonNull
    public final android.widget.TextView tvCouponTitle;
    @NonNull
    public final android.widget.TextView tvInvite;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    @NonNull
    public final android.widget.TextView tvInviteRewardTitle;
    @NonNull
    public final android.widget.TextView tvInviteTitle;
    @NonNull
    public final android.widget.TextView tvMsgTime;
    @NonNull
    public final android.widget.TextView tvScope;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView unit;
    @Bindable
    protected InviteViewModel mModel;
    @Bindable
    protected CouponVOBean mCoupon;

    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCoupon
        , android.widget.TextView inviteStep
        , com.facebook.drawee.view.SimpleDraweeView ivBg
        , androidx.constraintlayout.widget.ConstraintLayout llPrice
        , android.widget.TextView price
        , android.widget.TextView stepOne
        , android.widget.TextView stepThree
        , android.widget.TextView stepTwo
        , android.widget.TextView tvCouponTitle
        , android.widget.TextView tvInvite
        , android.widget.TextView tvInviteCode
        , android.widget.TextView tvInviteRewardTitle
        , android.widget.TextView tvInviteTitle
        , android.widget.TextView tvMsgTime
        , android.widget.TextView tvScope
        , android.widget.TextView tvTime
        , android.widget.TextView unit
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the
        // final field of the same name, so the order of the arguments decides which view lands in
        // which field.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoupon = clCoupon;
        this.inviteStep = inviteStep;
        this.ivBg = ivBg;
        this.llPrice = llPrice;
        this.price = price;
        this.stepOne = stepOne;
        this.stepThree = stepThree;
        this.stepTwo = stepTwo;
        this.tvCouponTitle = tvCouponTitle;
        this.tvInvite = tvInvite;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteRewardTitle = tvInviteRewardTitle;
        this.tvInviteTitle = tvInviteTitle;
        this.tvMsgTime = tvMsgTime;
        this.tvScope = tvScope;
        this.tvTime = tvTime;
        this.unit = unit;
    }
    /**
     * Left abstract so the subclass decides what storing a new model marks dirty. The getter below
     * only reads the field.
     */
    public abstract void setModel(@Nullable InviteViewModel Model);
    @Nullable
    public InviteViewModel getModel() {
        return mModel;
    }
    /**
     * Same pattern for the coupon: the subclass supplies the setter, and the getter returns
     * mCoupon as stored.
     */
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
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_invite, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_invite. The cast assumes the view came from that
     * layout.
     */
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInviteBinding)bind(bindingComponent, view, R.layout.activity_invite);
    }
}
