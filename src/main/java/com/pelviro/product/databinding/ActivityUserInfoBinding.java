/*
 * Declares the typed handle for the activity_user_info layout. It holds final references to twelve
 * of its views, among them three AppCompatEditText inputs, a SimpleDraweeView and a
 * KnowRadioGroup, plus one bindable UserInfoViewModel. The static inflate and bind factories all
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_user_info. An implementing subclass supplies setModel, which stores the model
 * that getModel returns.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.common.widget.KnowRadioGroup;
import com.pelviro.product.page.my.info.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * A TextView rather than an edit field; the subclass writes model.birthday into it and copies
   * its text back into that same field.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final SimpleDraweeView ivHead;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layBar;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final KnowRadioGroup rgSex;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRegion;

  /**
   * Stored by the subclass's setModel; the click handlers and the birthday text listener read it
   * each time they run.
   */
  @Bindable
  protected UserInfoViewModel mModel;

  /**
   * Parameter order must match the subclass's casts of its bindings array, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etBirthday, AppCompatEditText etEmail, AppCompatEditText etName,
      AppCompatEditText etPhone, SimpleDraweeView ivHead, View layBar, LinearLayout layBottom,
      KnowRadioGroup rgSex, TextView tvAgreement, TextView tvCancel, TextView tvConfirm,
      TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivHead = ivHead;
    this.layBar = layBar;
    this.layBottom = layBottom;
    this.rgSex = rgSex;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRegion = tvRegion;
  }

  public abstract void setModel(@Nullable UserInfoViewModel model);

  @Nullable
  public UserInfoViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the returned root is not added to root and the caller must add it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * For a view already inflated from activity_user_info; returns the binding attached to it.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
