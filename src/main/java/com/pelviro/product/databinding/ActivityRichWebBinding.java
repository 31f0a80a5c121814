/*
 * Typed holder for the activity_rich_web layout, which has no bound variables. It exposes a list
 * and a title text as final fields, and its static inflate and bind methods all end in
 * ViewDataBinding with that layout id.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;

public abstract class ActivityRichWebBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * rvList and tvTitle arrive already found in the tree. The layout declares no variables, so
   * there is no model field or setter.
   */
  protected ActivityRichWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRichWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRichWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters.
    return ViewDataBinding.<ActivityRichWebBinding>inflateInternal(inflater, R.layout.activity_rich_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRichWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRichWebBinding>inflateInternal(inflater, R.layout.activity_rich_web, null, false, component);
  }

  public static ActivityRichWebBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_rich_web.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRichWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRichWebBinding)bind(component, view, R.layout.activity_rich_web);
  }
}
