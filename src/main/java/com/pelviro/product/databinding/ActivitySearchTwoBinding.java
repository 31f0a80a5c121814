/*
 * Holds typed references to five views of the activity_search_two layout: an AppCompatEditText, a
 * SmartRefreshLayout, a RelativeLayout, a RecyclerView and a VideoBottomView. It also holds a
 * bindable SearchViewModel. A concrete subclass supplies the views and implements setModel.
 * Callers get instances through inflate or bind, which pass R.layout.activity_search_two to
 * ViewDataBinding's inflateInternal or bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used instead.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.page.find.search.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final VideoBottomView videoView;

  /**
   * This field is null until setModel runs, and getModel returns the last value set, including
   * null.
   */
  @Bindable
  protected SearchViewModel mModel;

  /**
   * The argument order must match what the subclass passes. Two views of the same type would still
   * compile if swapped but would bind the wrong widget.
   */
  protected ActivitySearchTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, SmartRefreshLayout refreshLayout, RelativeLayout rlNoData,
      RecyclerView rvCourse, VideoBottomView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rlNoData = rlNoData;
    this.rvCourse = rvCourse;
    this.videoView = videoView;
  }

  /**
   * The concrete subclass stores the model and requests a rebind.
   */
  public abstract void setModel(@Nullable SearchViewModel model);

  @Nullable
  public SearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTwoBinding>inflateInternal(inflater, R.layout.activity_search_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller attaches it.
   */
  @NonNull
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTwoBinding>inflateInternal(inflater, R.layout.activity_search_two, null, false, component);
  }

  @NonNull
  public static ActivitySearchTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view is the root of an activity_search_two layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchTwoBinding)bind(component, view, R.layout.activity_search_two);
  }
}
