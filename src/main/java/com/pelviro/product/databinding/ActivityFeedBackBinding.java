/*
 * Binds the feedback screen's two EditTexts, image RecyclerView and add text view from
 * activity_feed_back, and holds a bindable FeedBackViewModel. Callers obtain it through inflate or
 * bind. The overloads without a component fill in DataBindingUtil's default and delegate to
 * deprecated overloads that inflate via inflateInternal or look up an existing binding. setModel
 * is abstract, so a subclass must store the model and schedule the rebind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.page.my.setting.feedback.FeedBackViewModel;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeed;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAdd;

  /**
   * Returned unchanged by getModel; it stays null until a subclass assigns it, so callers must
   * check before use.
   */
  @Bindable
  protected FeedBackViewModel mModel;

  /**
   * etFeed and etPhone share a type and sit next to each other, so swapping these arguments would
   * still compile but attach the wrong fields.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeed, EditText etPhone, RecyclerView rvImg, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeed = etFeed;
    this.etPhone = etPhone;
    this.rvImg = rvImg;
    this.tvAdd = tvAdd;
  }

  public abstract void setModel(@Nullable FeedBackViewModel model);

  @Nullable
  public FeedBackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the result is not added
    // to it.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach produce a detached root view.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the activity_feed_back layout.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
