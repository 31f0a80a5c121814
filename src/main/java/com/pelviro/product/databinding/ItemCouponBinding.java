/*
 * Connects the item_coupon layout to code, exposing a background container, a check image and
 * three TextViews as final fields. The bindable variable here is named coupon rather than model.
 * Callers attach a CouponVOBean through setCoupon, implemented by a concrete subclass, and read it
 * back through getCoupon. Instances come from the inflate overloads, which build the views from
 * R.layout.item_coupon, or from bind on a view already inflated from it.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.CouponVOBean;

public abstract class ItemCouponBinding extends ViewDataBinding {
    public final ConstraintLayout clBg;
    public final ImageView ivCheck;
    public final TextView tvMsgTime;
    public final TextView tvTime;
    public final TextView tvUse;

    @Bindable
    protected CouponVOBean mCoupon;

    /**
     * Stores each view argument once, so clBg, ivCheck and the text views keep these references
     * for the binding's whole life.
     */
    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBg
        , ImageView ivCheck
        , TextView tvMsgTime
        , TextView tvTime
        , TextView tvUse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.ivCheck = ivCheck;
        this.tvMsgTime = tvMsgTime;
        this.tvTime = tvTime;
        this.tvUse = tvUse;
    }

    public abstract void setCoupon(CouponVOBean coupon);

    public CouponVOBean getCoupon() {
        return mCoupon;
    }

    /**
     * Passing attachToRoot true adds the inflated root to root immediately; false only uses root
     * for layout parameters.
     */
    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    public static ItemCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding bind(View view, Object component) {
        return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
    }
}
