/*
 * Exposes typed references to ten views of the activity_input_password layout, among them the
 * input field, two images and four text views, plus a bindable LoginViewModel. A concrete subclass
 * supplies the views through the constructor and implements setViewModel. Callers create instances
 * through the static inflate and bind overloads. Each overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_input_password, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.common.widget.ClearableEditText;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;

public abstract class ActivityInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditText etInput;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View layBar;

  @NonNull
  public final View line;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvToast;

  /**
   * This field is null until setViewModel runs on the concrete subclass, and getViewModel returns
   * whatever was last set, including null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass passes views. Swapping two views
   * of the same type, such as tvLogin and tvNotice, still compiles but binds the wrong widget.
   */
  protected ActivityInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etInput, ImageView ivEye, ImageView ivLogo, View layBar, View line,
      View topView, TextView tvForget, TextView tvLogin, TextView tvNotice, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivEye = ivEye;
    this.ivLogo = ivLogo;
    this.layBar = layBar;
    this.line = line;
    this.topView = topView;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvNotice = tvNotice;
    this.tvToast = tvToast;
  }

  /**
   * The concrete subclass stores the model and requests a rebind, so views that read it update on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPasswordBinding>inflateInternal(inflater, R.layout.activity_input_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root comes back detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPasswordBinding>inflateInternal(inflater, R.layout.activity_input_password, null, false, component);
  }

  @NonNull
  public static ActivityInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view was inflated from activity_input_password.
   */
  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputPasswordBinding)bind(component, view, R.layout.activity_input_password);
  }
}
