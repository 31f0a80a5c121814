/*
 * Declares the typed handle for the activity_status_display layout. It holds final references to
 * thirteen of its views, two bindable variables (an InviteViewModel and a CouponVOBean), and
 * static factories that either inflate the layout or attach to a view that already exists. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_status_display. An implementing subclass supplies setModel and setCoupon,
 * which write the protected fields that the getters return. Callers get an instance from a factory
 * and then assign the variables; the view references are fixed at construction.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.page.my.invite.InviteViewModel;

public abstract class ActivityStatusDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivation;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unit;

  /**
   * Written by the subclass's setModel; getModel returns the value last stored, or null before any
   * assignment.
   */
  @Bindable
  protected InviteViewModel mModel;

  /**
   * Holds the coupon whose texts the subclass writes into price, tvCouponTitle, tvMsgTime and
   * tvScope.
   */
  @Bindable
  protected CouponVOBean mCoupon;

  /**
   * Receives views the subclass has already located. The subclass's casts must follow this
   * parameter order exactly, because many neighbouring parameters share a type and a swap would
   * compile but attach the wrong view.
   */
  protected ActivityStatusDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivation, ConstraintLayout clCoupon, ConstraintLayout clExchange,
      ConstraintLayout llPrice, TextView price, TextView tvConfirm, TextView tvCouponTitle,
      TextView tvDes, TextView tvMsgTime, TextView tvScope, TextView tvTime, TextView tvTitle,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivation = clActivation;
    this.clCoupon = clCoupon;
    this.clExchange = clExchange;
    this.llPrice = llPrice;
    this.price = price;
    this.tvConfirm = tvConfirm;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDes = tvDes;
    this.tvMsgTime = tvMsgTime;
    this.tvScope = tvScope;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.unit = unit;
  }

  public abstract void setModel(@Nullable InviteViewModel model);

  @Nullable
  public InviteViewModel getModel() {
    return mModel;
  }

  public abstract void setCoupon(@Nullable CouponVOBean coupon);

  @Nullable
  public CouponVOBean getCoupon() {
    return mCoupon;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller adds the returned view itself.
   */
  @NonNull
  public static ActivityStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusDisplayBinding>inflateInternal(inflater, R.layout.activity_status_display, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view.
   */
  @NonNull
  public static ActivityStatusDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusDisplayBinding>inflateInternal(inflater, R.layout.activity_status_display, null, false, component);
  }

  /**
   * For a view already inflated from activity_status_display; the cast in the two-argument
   * overload relies on that layout id.
   */
  public static ActivityStatusDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatusDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatusDisplayBinding)bind(component, view, R.layout.activity_status_display);
  }
}
