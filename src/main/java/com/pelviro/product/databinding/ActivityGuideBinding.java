/*
 * Exposes the guide screen's ViewPager, a begin text view and four index images from
 * activity_guide as final fields, with no bindable variable. Callers create it through inflate or
 * bind. Overloads without a component add DataBindingUtil's default and delegate to deprecated
 * overloads, which inflate the layout through inflateInternal or bind an existing view.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelviro.product.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * The four index images are separate fields, not a list, so code updating them for the current
   * page must address each by name.
   */
  @NonNull
  public final ImageView ivIndex1;

  @NonNull
  public final ImageView ivIndex2;

  @NonNull
  public final ImageView ivIndex3;

  @NonNull
  public final ImageView ivIndex4;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * ivIndex1 to ivIndex4 share a type and are passed in sequence; reordering them would compile
   * but mismatch the fields.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndex1, ImageView ivIndex2, ImageView ivIndex3, ImageView ivIndex4,
      TextView tvBegin, ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndex1 = ivIndex1;
    this.ivIndex2 = ivIndex2;
    this.ivIndex3 = ivIndex3;
    this.ivIndex4 = ivIndex4;
    this.tvBegin = tvBegin;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the activity_guide layout.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
