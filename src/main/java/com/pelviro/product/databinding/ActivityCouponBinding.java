/*
 * Holds typed references to the refresh layout, coupon list, add text view and bottom video view
 * from the activity_coupon layout, plus a bindable CouponViewModel slot. Callers get an instance
 * from inflate or bind. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the inflation or lookup. setModel
 * is abstract, so a subclass decides how assigning a model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.page.my.coupon.CouponViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final VideoBottomView videoView;

  /**
   * Backing field for getModel, which returns it as is with no fallback, so callers must expect
   * null until a model is assigned.
   */
  @Bindable
  protected CouponViewModel mModel;

  /**
   * Stores views a subclass has already located in the inflated hierarchy; the fields are final,
   * so they cannot be replaced after construction.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvCoupon, TextView tvAdd,
      VideoBottomView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.tvAdd = tvAdd;
    this.videoView = videoView;
  }

  public abstract void setModel(@Nullable CouponViewModel model);

  @Nullable
  public CouponViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_coupon; with attachToRoot true the result is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the activity_coupon layout.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
