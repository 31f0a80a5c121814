/*
 * Declares the views of the activity_login_phone layout, including a ClearableEditText, the
 * tvAreaCode and tvPasswordLogin texts and several plain View fields. It also holds the same
 * LoginViewModel variable type that ActivityLoginBinding uses. The base constructor stores fifteen
 * views handed in by a concrete subclass, which also implements setViewModel. All inflate and bind
 * overloads lead to ViewDataBinding.inflateInternal or bind with R.layout.activity_login_phone;
 * those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * Typed as ClearableEditText, the one view here that is not a plain View, ImageView or TextView.
   */
  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View layBar;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWxLogin;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The parameter order is the contract with the subclass constructor, which passes each cast view
   * in exactly this order. Reordering here needs the same change there.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText etPhone, ImageView ivAgree, ImageView ivLogo, View layBar, View line,
      View lineVertical, View topView, TextView tvAgree, TextView tvAnd, TextView tvAreaCode,
      TextView tvPasswordLogin, TextView tvPhoneLogin, TextView tvPrivacyPolicy,
      TextView tvUserAgreement, TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivLogo = ivLogo;
    this.layBar = layBar;
    this.line = line;
    this.lineVertical = lineVertical;
    this.topView = topView;
    this.tvAgree = tvAgree;
    this.tvAnd = tvAnd;
    this.tvAreaCode = tvAreaCode;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWxLogin = tvWxLogin;
  }

  /**
   * Abstract; getViewModel returns whatever the implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The found binding is cast to this type, so the view is expected to be the root of an
    // activity_login_phone layout.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
