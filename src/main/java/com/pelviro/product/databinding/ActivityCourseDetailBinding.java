/*
 * Exposes the course detail screen's views from activity_course_detail as final public fields,
 * together with a bindable CourseViewModel. Activity code can reach the player, toolbar, rating
 * bar, both lists and the purchase text views without looking them up. Instances come from the
 * static inflate and bind factories. The overloads without a component take DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call inflateInternal or the
 * base bind with the layout id. setViewModel is abstract, so the subclass decides how a new view
 * model schedules a rebind.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hedgehog.ratingbar.RatingBar;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.pelviro.product.R;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final VideoBottomView bottomVideoView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMakeStar;

  @NonNull
  public final ConstraintLayout clMute;

  @NonNull
  public final GeneralRoundFrameLayout cvVideo;

  @NonNull
  public final SimpleDraweeView ivAuthorHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final SimpleDraweeView ivDisplay;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layToolbar;

  /**
   * layTop and viewTop are typed only as View, so only View methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final View layTop;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvGetList;

  @NonNull
  public final TextView tvAuthorDes;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvBuyMember;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvRatingDes;

  @NonNull
  public final TextView tvStudyNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWillTitle;

  /**
   * Two video views coexist: videoView is an AliyunVodPlayerView, while bottomVideoView is the
   * app's own VideoBottomView widget; keep them distinct when wiring playback.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  @NonNull
  public final View viewTop;

  @Bindable
  protected CourseViewModel mViewModel;

  /**
   * Views arrive in a fixed positional order that matches the field list. Adjacent parameters
   * share types, such as the run of TextViews and the two RecyclerViews, so passing them in a
   * different order would still compile but bind the wrong views.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoBottomView bottomVideoView, ConstraintLayout clBottom, ConstraintLayout clMakeStar,
      ConstraintLayout clMute, GeneralRoundFrameLayout cvVideo, SimpleDraweeView ivAuthorHeader,
      ImageView ivBack, ImageView ivCollection, SimpleDraweeView ivDisplay, ImageView ivMute,
      ImageView ivShare, ConstraintLayout layToolbar, View layTop, NestedScrollView nsvContent,
      RatingBar ratingBar, RecyclerView rvCourse, RecyclerView rvGetList, TextView tvAuthorDes,
      TextView tvAuthorName, TextView tvBuyCourse, TextView tvBuyMember, TextView tvCourseDes,
      TextView tvCourseNum, TextView tvEvaluateTitle, TextView tvRatingDes, TextView tvStudyNumber,
      TextView tvTitle, TextView tvWillTitle, AliyunVodPlayerView videoView, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomVideoView = bottomVideoView;
    this.clBottom = clBottom;
    this.clMakeStar = clMakeStar;
    this.clMute = clMute;
    this.cvVideo = cvVideo;
    this.ivAuthorHeader = ivAuthorHeader;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivDisplay = ivDisplay;
    this.ivMute = ivMute;
    this.ivShare = ivShare;
    this.layToolbar = layToolbar;
    this.layTop = layTop;
    this.nsvContent = nsvContent;
    this.ratingBar = ratingBar;
    this.rvCourse = rvCourse;
    this.rvGetList = rvGetList;
    this.tvAuthorDes = tvAuthorDes;
    this.tvAuthorName = tvAuthorName;
    this.tvBuyCourse = tvBuyCourse;
    this.tvBuyMember = tvBuyMember;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseNum = tvCourseNum;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvRatingDes = tvRatingDes;
    this.tvStudyNumber = tvStudyNumber;
    this.tvTitle = tvTitle;
    this.tvWillTitle = tvWillTitle;
    this.videoView = videoView;
    this.viewTop = viewTop;
  }

  /**
   * The subclass must store the model in mViewModel, or getViewModel keeps returning the old
   * value.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the activity_course_detail layout.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
