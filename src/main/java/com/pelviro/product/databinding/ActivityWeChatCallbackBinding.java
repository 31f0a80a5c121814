/*
 * Gives typed inflate and bind entry points for the activity_we_chat_callback layout, which
 * exposes no views and no variables, so the constructor only forwards to ViewDataBinding.
 * Overloads without a component argument delegate to the ones taking
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ActivityWeChatCallbackBinding extends ViewDataBinding {
  protected ActivityWeChatCallbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWeChatCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeChatCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityWeChatCallbackBinding>inflateInternal(inflater, R.layout.activity_we_chat_callback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeChatCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeChatCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityWeChatCallbackBinding>inflateInternal(inflater, R.layout.activity_we_chat_callback, null, false, component);
  }

  @NonNull
  public static ActivityWeChatCallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeChatCallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (ActivityWeChatCallbackBinding)bind(component, view, R.layout.activity_we_chat_callback);
  }
}
