/*
 * Gives typed access to three views of the activity_main layout, a TabLayout, a VideoBottomView
 * and a ViewPager, and declares no bindable variables. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_main and cast the result to
 * this type.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelviro.product.R;
import com.pelviro.product.common.widget.VideoBottomView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabNavigation;

  @NonNull
  public final VideoBottomView videoView;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass passes the three views together with the root and its observed-field count, and
   * the final fields hold them for the binding's life.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabNavigation, VideoBottomView videoView, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNavigation = tabNavigation;
    this.videoView = videoView;
    this.vpContent = vpContent;
  }

  /**
   * The root argument gives the inflated view its layout parameters. attachToRoot decides whether
   * the view is also added to that parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller attaches it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view is the root of an activity_main layout.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
