/*
 * Declares the binding type for the activity_course_media layout. It holds final references to
 * nine of the layout's views and the bindable CourseViewModel, and a subclass must supply
 * setViewModel. The static inflate and bind factories all resolve through ViewDataBinding with the
 * layout id R.layout.activity_course_media. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that do the work.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ActivityCourseMediaBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cvVideo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layToolbar;
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabSwitchVideoOrAudio;
    @NonNull
    public final com.aliyun.player.alivcplayerexpand.widget.AliyunVodSingtonPlayerView videoView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;
    /**
     * Protected so that a subclass's setViewModel can store the model, while getViewModel returns
     * it. It stays null until a model is set.
     */
    @Bindable
    protected com.pelviro.product.page.course.viewmodel.CourseViewModel mViewModel;

    /**
     * The view references arrive already resolved from the layout. _localFieldCount is the number
     * of observable fields the subclass will register.
     */
    protected ActivityCourseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTopContainer, androidx.constraintlayout.widget.ConstraintLayout cvVideo,
        android.widget.ImageView ivBack, com.facebook.drawee.view.SimpleDraweeView ivCover,
        androidx.constraintlayout.widget.ConstraintLayout layToolbar, com.angcyo.tablayout.DslTabLayout tabLayout,
        com.angcyo.tablayout.DslTabLayout tabSwitchVideoOrAudio,
        com.aliyun.player.alivcplayerexpand.widget.AliyunVodSingtonPlayerView videoView,
        androidx.viewpager.widget.ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopContainer = clTopContainer;
        this.cvVideo = cvVideo;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.layToolbar = layToolbar;
        this.tabLayout = tabLayout;
        this.tabSwitchVideoOrAudio = tabSwitchVideoOrAudio;
        this.videoView = videoView;
        this.vpContent = vpContent;
    }

    public abstract void setViewModel(@Nullable com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel);
    @Nullable
    public com.pelviro.product.page.course.viewmodel.CourseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCourseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the same meaning as in LayoutInflater: when true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCourseMediaBinding>inflateInternal(inflater, R.layout.activity_course_media, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCourseMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<ActivityCourseMediaBinding>inflateInternal(inflater, R.layout.activity_course_media, null, false, component);
    }
    public static ActivityCourseMediaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
    @Deprecated
    public static ActivityCourseMediaBinding bind(@NonNull View view,@Nullable Object component) {
      // The cast requires that the view is the root of an activity_course_media layout, because
      // the lookup is keyed by that layout id.
      return (ActivityCourseMediaBinding)bind(component, view, R.layout.activity_course_media);
    }
}
