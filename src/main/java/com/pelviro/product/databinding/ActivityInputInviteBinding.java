/*
 * Holds typed references to three views of the activity_input_invite layout and two bindable
 * variables, an InviteViewModel and a CouponVOBean, which a concrete subclass pushes into the
 * views. Callers get an instance through inflate or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_input_invite.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.common.widget.ClearableEditText;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.page.my.invite.InviteViewModel;

public abstract class ActivityInputInviteBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etInput;

  @NonNull
  public final View layBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only the subclass's setModel writes this field, so getModel returns null until setModel has
   * run.
   */
  @Bindable
  protected InviteViewModel mModel;

  @Bindable
  protected CouponVOBean mCoupon;

  /**
   * The subclass passes in the root view, its count of observed fields and the views it found in
   * the layout. They are stored once and the final fields keep them from being reassigned.
   */
  protected ActivityInputInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etInput, View layBar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.layBar = layBar;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The concrete subclass implements this to store the value and request a rebind of the views
   * that read it.
   */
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
   * The root argument gives the inflated view its layout parameters. attachToRoot decides whether
   * the view is also added to that parent.
   */
  @NonNull
  public static ActivityInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputInviteBinding>inflateInternal(inflater, R.layout.activity_input_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputInviteBinding>inflateInternal(inflater, R.layout.activity_input_invite, null, false, component);
  }

  @NonNull
  public static ActivityInputInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view is the root of an activity_input_invite layout.
   */
  @NonNull
  @Deprecated
  public static ActivityInputInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputInviteBinding)bind(component, view, R.layout.activity_input_invite);
  }
}
