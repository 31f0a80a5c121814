/*
 * Exposes the SmartRefreshLayout, RecyclerView and VideoBottomView of the activity_know_card
 * layout as final fields and builds instances from that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_know_card. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.widget.VideoBottomView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityKnowCardBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final VideoBottomView videoView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast by the subclass constructor.
   */
  protected ActivityKnowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvCard, VideoBottomView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCard = rvCard;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityKnowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowCardBinding>inflateInternal(inflater, R.layout.activity_know_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityKnowCardBinding>inflateInternal(inflater, R.layout.activity_know_card, null, false, component);
  }

  @NonNull
  public static ActivityKnowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The found binding is cast to this type, so the view is expected to be the root of an
    // activity_know_card layout.
    return (ActivityKnowCardBinding)bind(component, view, R.layout.activity_know_card);
  }
}
