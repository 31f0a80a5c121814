/*
 * Typed holder for the activity_search_one layout. It exposes the search field, keyword list,
 * cancel and title texts and a video view as final fields, and keeps the SearchViewModel the
 * layout reads. The static inflate and bind methods all end in ViewDataBinding with that layout
 * id, while storing the model is left to a subclass through setModel.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class ActivitySearchOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvKeywords;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoBottomView videoView;

  @Bindable
  protected SearchViewModel mModel;

  /**
   * Receives the five views already located in the inflated tree, in parameter order.
   * _localFieldCount is the number of observable fields being watched.
   */
  protected ActivitySearchOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, RecyclerView rvKeywords, TextView tvCancel, TextView tvTitle,
      VideoBottomView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvKeywords = rvKeywords;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * Abstract, so the concrete binding chooses how to store the model and when to schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable SearchViewModel model);

  @Nullable
  public SearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the view stays detached.
    return ViewDataBinding.<ActivitySearchOneBinding>inflateInternal(inflater, R.layout.activity_search_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchOneBinding>inflateInternal(inflater, R.layout.activity_search_one, null, false, component);
  }

  public static ActivitySearchOneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_search_one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchOneBinding)bind(component, view, R.layout.activity_search_one);
  }
}
