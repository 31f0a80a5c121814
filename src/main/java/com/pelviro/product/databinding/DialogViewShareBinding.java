/*
 * Gives typed access to the twelve views of R.layout.dialog_view_share and the static ways to
 * obtain them. Callers get an instance from one of the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view that is already inflated. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one, which hands the layout id to ViewDataBinding. The view fields are final
 * and set once in the constructor, so they keep pointing at the views that existed when the
 * binding was created.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class DialogViewShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clScreenshot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivDisplay;

  @NonNull
  public final SimpleDraweeView ivUserHeadImage;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStudyNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Stores the view references a subclass has already found in the inflated hierarchy and does
   * nothing else to them. _localFieldCount goes straight to ViewDataBinding, and
   * DialogViewShareBindingImpl passes 0.
   */
  protected DialogViewShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clScreenshot, ImageView ivClose,
      SimpleDraweeView ivDisplay, SimpleDraweeView ivUserHeadImage, TextView tvAuthorName,
      TextView tvDes, TextView tvDownload, TextView tvSend, TextView tvStudyNumber,
      TextView tvTitle, TextView tvWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clScreenshot = clScreenshot;
    this.ivClose = ivClose;
    this.ivDisplay = ivDisplay;
    this.ivUserHeadImage = ivUserHeadImage;
    this.tvAuthorName = tvAuthorName;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvSend = tvSend;
    this.tvStudyNumber = tvStudyNumber;
    this.tvTitle = tvTitle;
    this.tvWeChat = tvWeChat;
  }

  @NonNull
  public static DialogViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, which follows LayoutInflater's contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewShareBinding>inflateInternal(inflater, R.layout.dialog_view_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<DialogViewShareBinding>inflateInternal(inflater, R.layout.dialog_view_share, null, false, component);
  }

  public static DialogViewShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind creating the binding class registered for
    // R.layout.dialog_view_share.
    return (DialogViewShareBinding)bind(component, view, R.layout.dialog_view_share);
  }
}
