/*
 * Gives typed access to R.layout.fragment_course_detail: one SimpleDraweeView, two RecyclerViews,
 * eight TextViews and a CourseViewModel slot. Instances come from inflate, which inflates the
 * layout, or from bind, which wraps a view that is already inflated. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one, which hands the layout id to ViewDataBinding. The model sits in the
 * protected mViewModel: a subclass's setViewModel writes it and getViewModel reads it.
 * FragmentCourseBinding uses the same CourseViewModel type, so one model class can back both
 * layouts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvExtendedLearning;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBriefIntroduction;

  @NonNull
  public final TextView tvBriefIntroductionDes;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvExtendedLearning;

  @NonNull
  public final TextView tvIndexCourse;

  @NonNull
  public final TextView tvStudyNumber;

  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Only stores the view references a subclass found in the inflated hierarchy. _localFieldCount
   * goes straight to ViewDataBinding and is not used here.
   */
  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivHead, RecyclerView rvCourse, RecyclerView rvExtendedLearning,
      TextView tvAuthorName, TextView tvBriefIntroduction, TextView tvBriefIntroductionDes,
      TextView tvCourseName, TextView tvCourseNum, TextView tvExtendedLearning,
      TextView tvIndexCourse, TextView tvStudyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvCourse = rvCourse;
    this.rvExtendedLearning = rvExtendedLearning;
    this.tvAuthorName = tvAuthorName;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvBriefIntroductionDes = tvBriefIntroductionDes;
    this.tvCourseName = tvCourseName;
    this.tvCourseNum = tvCourseNum;
    this.tvExtendedLearning = tvExtendedLearning;
    this.tvIndexCourse = tvIndexCourse;
    this.tvStudyNumber = tvStudyNumber;
  }

  /**
   * Abstract, so each concrete binding decides whether assignment also marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    // Returns the last model stored, or null before any assignment.
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_course_detail and returns the binding type
    // registered for that layout.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  public static FragmentCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind creating the binding registered for
    // R.layout.fragment_course_detail.
    return (FragmentCourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
