/*
 * Declares the typed handle for the activity_version layout, exposing its single tvVersion
 * TextView and a bindable VersionViewModel. The static inflate and bind factories route to
 * ViewDataBinding with R.layout.activity_version. An implementing subclass supplies setModel,
 * whose stored value getModel returns.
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
import com.pelviro.product.page.my.setting.version.VersionViewModel;

public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  /**
   * Stored by the subclass's setModel; within these classes only getModel reads it.
   */
  @Bindable
  protected VersionViewModel mModel;

  /**
   * tvVersion is the only view the subclass passes in.
   */
  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  public abstract void setModel(@Nullable VersionViewModel model);

  @Nullable
  public VersionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  /**
   * For a view already inflated from activity_version; returns the binding attached to it.
   */
  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
