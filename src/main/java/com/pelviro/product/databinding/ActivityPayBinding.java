/*
 * Typed holder for the payment screen's layout. It exposes four tappable sections, a check image,
 * two lists and six texts as final fields, and keeps the PaymentViewModel that the layout reads.
 * The static inflate and bind methods are the entry points, and each one ends in ViewDataBinding
 * with the activity_pay layout. The concrete subclass decides how setModel stores the model and
 * schedules a rebind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.page.payment.viewmodel.PaymentViewModel;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clPayMethod;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipPrice;

  @Bindable
  protected PaymentViewModel mModel;

  /**
   * Receives views already found in the inflated tree, in a fixed parameter order that the
   * subclass must match. _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, ConstraintLayout clCourse, ConstraintLayout clPayMethod,
      ConstraintLayout clVip, ImageView ivCheck, RecyclerView rvLeft, RecyclerView rvRight,
      TextView tvBuy, TextView tvCoupon, TextView tvCoursePrice, TextView tvMethod,
      TextView tvTotalPrice, TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clCourse = clCourse;
    this.clPayMethod = clPayMethod;
    this.clVip = clVip;
    this.ivCheck = ivCheck;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvBuy = tvBuy;
    this.tvCoupon = tvCoupon;
    this.tvCoursePrice = tvCoursePrice;
    this.tvMethod = tvMethod;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * The subclass in this package stores the model and marks the binding dirty. A null model is
   * accepted, and each click handler then does nothing.
   */
  public abstract void setModel(@Nullable PaymentViewModel model);

  @Nullable
  public PaymentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_pay, for example one passed to
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
