/*
 * Exposes the code-entry screen's views from activity_input_code: the resend button, the
 * password-style input, two plain Views and the login text view. It also holds a bindable
 * LoginViewModel. Factories without a component fill in DataBindingUtil's default and delegate to
 * the deprecated inflate or bind overloads. setViewModel is abstract, so a subclass must store the
 * model and rebind.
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
import com.pelviro.product.common.widget.PasswordInputView;
import com.pelviro.product.common.widget.SendIdentifyingCodeButton;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final SendIdentifyingCodeButton btnResendCode;

  @NonNull
  public final PasswordInputView etInput;

  @NonNull
  public final View layBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLogin;

  /**
   * Read by getViewModel and by click handling in a subclass; null until a view model is assigned.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * layBar and topView are both plain Views passed side by side, so swapping them would compile
   * but mislabel the fields.
   */
  protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendIdentifyingCodeButton btnResendCode, PasswordInputView etInput, View layBar, View topView,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendCode = btnResendCode;
    this.etInput = etInput;
    this.layBar = layBar;
    this.topView = topView;
    this.tvLogin = tvLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the activity_input_code layout.
    return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
  }
}
