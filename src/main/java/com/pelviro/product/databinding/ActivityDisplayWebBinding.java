/*
 * Gives typed access to a bar view and a WebView inflated from activity_display_web. It declares
 * no bindable variable and no setter, so it carries views only. Instances come from the static
 * inflate and bind factories, where the overloads without a component fill in DataBindingUtil's
 * default and delegate to the deprecated overloads that do the work.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ActivityDisplayWebBinding extends ViewDataBinding {
  @NonNull
  public final View layBar;

  @NonNull
  public final WebView webView;

  /**
   * Keeps the located views in final fields, so they cannot be replaced once the binding exists.
   */
  protected ActivityDisplayWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBar = layBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityDisplayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only contributes layout
    // parameters.
    return ViewDataBinding.<ActivityDisplayWebBinding>inflateInternal(inflater, R.layout.activity_display_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityDisplayWebBinding>inflateInternal(inflater, R.layout.activity_display_web, null, false, component);
  }

  @NonNull
  public static ActivityDisplayWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the activity_display_web layout.
    return (ActivityDisplayWebBinding)bind(component, view, R.layout.activity_display_web);
  }
}
