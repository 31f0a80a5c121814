/*
 * Abstract binding for activity_collect that exposes four views (layBar, refreshLayout, rvList and
 * videoView, a VideoBottomView) and declares no data variables. Every inflate and bind overload
 * passes R.layout.activity_collect to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component argument supply DataBindingUtil's default component.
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

public abstract class ActivityCollectBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, from the generated implementation's
   * bindings.
   */
  @NonNull
  public final View layBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the mini-player bar, so its setters such as setVideoInfo and setPlayStatus can be
   * called through this field.
   */
  @NonNull
  public final VideoBottomView videoView;

  /**
   * No variables are declared, so this class has no setters and the local field count comes from
   * the implementation.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layBar, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      VideoBottomView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBar = layBar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; with attachToRoot true, the layout is added
    // to root.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_collect layout for the cast to succeed.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
