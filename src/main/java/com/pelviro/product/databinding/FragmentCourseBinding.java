/*
 * Gives typed access to the views of R.layout.fragment_course: three RecyclerViews, each with a
 * TextView, plus a NestedScrollView, a RelativeLayout and a CourseViewModel slot. Instances come
 * from inflate, which inflates the layout, or from bind on a view that is already inflated. The
 * overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * ones. The model sits in the protected mViewModel: the subclass's setViewModel writes it, and
 * getViewModel returns it, or null if none has been set.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;

public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPurchase;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPurchase;

  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Only stores the views that the subclass found by slot. The Impl passes 0 for _localFieldCount,
   * so no fields are observed.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlNoData, RecyclerView rvCollect, RecyclerView rvHistory,
      RecyclerView rvPurchase, NestedScrollView scrollView, TextView tvCollect, TextView tvHistory,
      TextView tvPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNoData = rlNoData;
    this.rvCollect = rvCollect;
    this.rvHistory = rvHistory;
    this.rvPurchase = rvPurchase;
    this.scrollView = scrollView;
    this.tvCollect = tvCollect;
    this.tvHistory = tvHistory;
    this.tvPurchase = tvPurchase;
  }

  /**
   * Abstract, so the concrete binding decides what assignment does. In FragmentCourseBindingImpl
   * it only stores the reference.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    // Returns the reference setViewModel last stored, or null if it has never been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root's layout parameters come later from
    // whatever it is added to.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind creating the binding registered for
    // R.layout.fragment_course.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
