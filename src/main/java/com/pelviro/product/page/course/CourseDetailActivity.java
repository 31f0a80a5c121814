/*
 * Shows one course's detail screen: a preview video on top with a mute toggle, a draggable bottom
 * sheet holding the description, benefit list, lesson list and star rating, and buy, collect and
 * share actions. onLoadData asks the view model for the course named by courseId, which initData
 * reads from the launch intent; the observers wired in onObserveData then turn each LiveData value
 * into view state. App-wide bus events for login, purchase and picture-in-picture exit trigger a
 * reload or a padding reset. The preview starts three seconds after its URL arrives unless isLeave
 * was set first. Rotation switches the player between a 16:9 portrait box and full-screen
 * landscape, and the share popup captures its poster view as a bitmap that is saved, shared
 * through a share utility or sent with a system share intent once storage permission is granted.
 */
package com.pelviro.product.page.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.source.UrlSource;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseVideoActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.BitmapUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.common.util.permission.PermissionCallback;
import com.pelviro.product.common.util.permission.RuntimePermissionUtil;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityCourseDetailBinding;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.entity.PlayingType;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;
import com.pelviro.product.page.payment.PayActivity;
import com.pelviro.product.page.wechat.WeChatShareUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * mBinding, mViewModel and mActivityThis are used throughout but not declared here, so they come
 * from the video base activity typed with this view model and binding.
 */
public class CourseDetailActivity extends BaseVideoActivity<CourseViewModel, ActivityCourseDetailBinding> {
    /**
     * Controls the content sheet; it is built in initView and onObserveData adds its slide
     * callback, so initView has to run first.
     */
    private BottomSheetBehavior behavior;
    private float oldSlideOffset;
    public String courseId;
    /**
     * Set when the user goes back or opens a lesson; StartPreviewObserver reads it when its timer
     * completes so a pending preview does not start after that. Nothing in this class sets it back
     * to false.
     */
    boolean isLeave;
    private BenefitAdapter benefitAdapter;
    private ClassAdapter classAdapter;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set when preview playback finishes; updatePlayerViewMode reads it to show the cover image
     * again after returning to portrait.
     */
    private boolean isPlayComplete;

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);
        mBinding.rvGetList.setLayoutManager(new LinearLayoutManager(mActivityThis));
        benefitAdapter = new BenefitAdapter(mActivityThis);
        mBinding.rvGetList.setAdapter(benefitAdapter);
        mBinding.rvCourse.setLayoutManager(new LinearLayoutManager(mActivityThis));
        classAdapter = new ClassAdapter(mActivityThis);
        mBinding.rvCourse.setAdapter(classAdapter);
        // Configures the player before any source is set; the source only arrives later through
        // StartPreviewObserver.
        initVideoView();
        // Initial button state from the cached user: VIP users get the rating row instead of the
        // two buy buttons. The canPlay observer recomputes this once course details load.
        if (AppApplication.getInstance().getUserInfoBean() != null && AppApplication.getInstance().getUserInfoBean().isVip()) {
            mBinding.tvBuyCourse.setVisibility(View.GONE);
            mBinding.tvBuyMember.setVisibility(View.GONE);
            mBinding.clMakeStar.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvBuyCourse.setVisibility(View.VISIBLE);
            mBinding.tvBuyMember.setVisibility(View.VISIBLE);
        }
        // The scrolling content is the bottom sheet itself, so its peek height decides how much of
        // the details shows below the video.
        behavior = BottomSheetBehavior.from(mBinding.nsvContent);
        // Smaller screens get a lower sheet. Example: a 2340 px tall screen measuring 5.5 inches
        // peeks 2340 * 4 / 7 = 1337 px (integer division); at 6.4 inches it peeks 2340 * 2 / 3 =
        // 1560 px. getScreenInch returns 0 on failure, which also takes the 4/7 branch.
        if (getScreenInch(mActivityThis) < 6) {
            behavior.setPeekHeight(DensityUtil.getScreenHeight(mActivityThis) * 4 / 7);

        } else {
            behavior.setPeekHeight(DensityUtil.getScreenHeight(mActivityThis) * 2 / 3);

        }
    }

    private void initVideoView() {
        mBinding.videoView.setIsChangeMode(true);
        mBinding.videoView.setControlBarCanShow(true);
        mBinding.videoView.setHome(true);
        mBinding.videoView.setTitleBarCanShow(true);
        mBinding.videoView.setControlBarMoreCanShow(false);
        mBinding.videoView.setMute(false);
        // Turns off the player's network watching for this screen.
        mBinding.videoView.stopNetWatch();
        // Each time the player is prepared it attaches the subtitle URL currently held by the view
        // model, so subtitles follow whatever source was just loaded.
        mBinding.videoView.setOnPreparedListener(() -> {
            mBinding.videoView.addExtSubtitle(mViewModel.cnenSubtitleUrl.get());
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // courseId must already be set from the intent by initData; a later reload uses the same
        // id.
        mViewModel.getCourseDetail(courseId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While a course is playing app-wide, 50 dp of bottom padding keeps the sheet's last rows
        // clear of the bottom video bar returned by onBindVideoBottomView. The FINISH_PIP observer
        // removes this padding again.
        if (AppApplication.getInstance().isCoursePlaying()) {
            mBinding.nsvContent.setPadding(0, 0, 0, DensityUtil.dipToPx(mActivityThis, 50));
        }
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {

            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                // Fades the toolbar as the sheet is dragged up. Example: offset 0.25 gives alpha
                // 0.75; fully expanded (1.0) gives alpha 0.
                mBinding.layToolbar.setAlpha(1 - slideOffset);
                oldSlideOffset = slideOffset;
                // At full expansion the toolbar is also removed from layout so it no longer takes
                // touches; any lower offset brings it back.
                if (slideOffset == 1.0) {
                    mBinding.layToolbar.setVisibility(View.GONE);
                } else {
                    mBinding.layToolbar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only logs scroll positions; it changes no state.
        mBinding.nsvContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                FileLog.i(TAG, "onScrollChange: scrollX:" + scrollX + "scrollY:" + scrollY + "oldScrollX:" + oldScrollX
                        + "oldScrollY:" + oldScrollY);
            }
        });
        mBinding.clMute.setOnClickListener(view -> {
            // The icon follows the new state: mute shows the mute icon, unmute shows the unmute
            // icon.
            if (mBinding.videoView.isMute()) {
                mBinding.videoView.setMute(false);
                mBinding.ivMute.setImageResource(R.mipmap.unmute);
            } else {
                mBinding.videoView.setMute(true);
                mBinding.ivMute.setImageResource(R.mipmap.mute);
            }
        });
        mBinding.tvCourseDes.setOnClickListener(view -> {
            // The full-description sheet opens only when toggleEllipsize cut the text and appended
            // the unfold suffix; a short description that fits in full does nothing on tap.
            if (mBinding.tvCourseDes.getText().toString().endsWith(getString(R.string.unfold))) {
                showBottomSheetDialog();
            }
        });
        // An empty description hides the view; otherwise it is clipped to two lines with a white
        // unfold suffix.
        mViewModel.courseDes.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.tvCourseDes.setVisibility(View.GONE);
            } else {
                mBinding.tvCourseDes.setVisibility(View.VISIBLE);
                toggleEllipsize(mActivityThis, mBinding.tvCourseDes, 2, s, getString(R.string.unfold), R.color.white,
                        false);
            }
        });
        mViewModel.myScore.observe(this, integer -> {
            // Only positive scores are shown; zero or below leaves the rating bar and label as
            // they are.
            if (integer > 0) {
                mBinding.tvRatingDes.setText(integer + "星");
                mBinding.ratingBar.setStar(integer);
            }
        });
        // Buy buttons are shown only when the user is missing or not VIP and the course is not
        // playable; in every other case the rating row is shown instead.
        mViewModel.canPlay.observe(this, aBoolean -> {
            if ((AppApplication.getInstance().getUserInfoBean() == null || !AppApplication.getInstance().getUserInfoBean().isVip()) && !aBoolean) {
                mBinding.tvBuyCourse.setVisibility(View.VISIBLE);
                mBinding.tvBuyMember.setVisibility(View.VISIBLE);
                mBinding.clMakeStar.setVisibility(View.GONE);
            } else {
                mBinding.tvBuyCourse.setVisibility(View.GONE);
                mBinding.tvBuyMember.setVisibility(View.GONE);
                mBinding.clMakeStar.setVisibility(View.VISIBLE);
            }
        });

        // The rating is truncated to an int (for example 3.5 becomes 3) before it is shown and
        // sent, and each change is submitted at once.
        mBinding.ratingBar.setOnRatingChangeListener(rating -> {
            mBinding.tvRatingDes.setText((int) rating + "星");
            mViewModel.courseAddScore(courseId, (int) rating);
        });
        // The view model only emits click events here; login checks and toggling happen in
        // doCollection.
        mViewModel.clickCollection.observe(this, aBoolean -> {
            doCollection(mActivityThis);
        });
        mViewModel.clickShare.observe(this, aBoolean -> {
            // Share is two-step: getShareImage shows loading and asks for the image, and the
            // shareImageUrl observer below hides the loading and opens the popup.
            getShareImage();
        });
        mViewModel.shareImageUrl.observe(this, s -> {
            hideLoading();
            showShareDialog(s);
        });

        mBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mViewModel.collectionStatus.observe(this, status -> {
            // The selected state mirrors the server's collection status and is what doCollection
            // reads to decide between collect and uncollect.
            mBinding.ivCollection.setSelected(status);
        });
        mViewModel.benefitList.observe(this, list -> {
            // INVISIBLE rather than GONE keeps the section's space when there are no benefits, so
            // the layout below does not shift.
            if (list != null && list.size() > 0) {
                mBinding.tvWillTitle.setVisibility(View.VISIBLE);
                mBinding.rvGetList.setVisibility(View.VISIBLE);
                benefitAdapter.refresh(list);
            } else {
                mBinding.tvWillTitle.setVisibility(View.INVISIBLE);
                mBinding.rvGetList.setVisibility(View.INVISIBLE);
            }
        });
        mViewModel.classList.observe(this, list -> {
            List<LessonVOSBean> classList = new ArrayList<>();
            // Lists longer than three are collapsed to the first two lessons, a placeholder row
            // (view type 1) and the last lesson. Example: five lessons L0..L4 give [L0, L1,
            // placeholder, L4], with setTotal(5) telling the adapter the real count. Three or
            // fewer are shown as they are.
            if (list.size() > 3) {
                classAdapter.setTotal(list.size());
                classList.add(list.get(0));
                classList.add(list.get(1));
                LessonVOSBean lessonVOSBean = new LessonVOSBean();
                lessonVOSBean.setViewType(1);
                classList.add(lessonVOSBean);
                classList.add(list.get(list.size() - 1));
            } else {
                classList.addAll(list);
            }
            // The adapter gets the current playability so it can render the lesson rows
            // accordingly.
            classAdapter.setCanPlay(mViewModel.canPlay.getValue());
            classAdapter.refresh(classList);
        });
        // When picture-in-picture ends, the extra bottom padding added in onResume is removed.
        LiveDataBus.get().with(IntentConstant.FINISH_PIP, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isPip) {
                        if (isPip) {
                            mBinding.nsvContent.setPadding(0, 0, 0, 0);
                        }
                    }
                });
        mViewModel.playVideoUrl.observe(this, url -> {
            // No preview starts while a course is already playing app-wide.
            if (AppApplication.getInstance().isCoursePlaying()) {
                return;
            }
            // Playback starts three seconds after the URL arrives, on the main thread;
            // StartPreviewObserver acts in onComplete, after the timer's single tick.
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StartPreviewObserver(this, url));
        });
        mBinding.videoView.setOnCompletionListener(() -> {
            isPlayComplete = true;
            int currentOrientation = getResources().getConfiguration().orientation;
            // The cover image returns only in portrait; in landscape, updatePlayerViewMode shows
            // it on the next switch back because isPlayComplete stays true.
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                mBinding.ivDisplay.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.authorHeadUrl.observe(this, url -> {
            FrescoUtils.showBasicPic(url, mBinding.ivAuthorHeader);
        });
        mViewModel.displayImageUrl.observe(this, url -> {
            FrescoUtils.showBasicPic(url, mBinding.ivDisplay);
        });
        classAdapter.setItemClickListener((item, position) -> {
            // View type 0 is a real lesson; any other type is the collapse placeholder.
            if (item.getViewType() == 0) {
                // Marks the screen as left and stops the preview before navigating, so a pending
                // preview timer will not start the video.
                this.isLeave = true;
                mBinding.videoView.onStop();
                mBinding.ivDisplay.setVisibility(View.VISIBLE);
                // Lessons without trial viewing go through doWatchLesson, which checks login and
                // either opens the player or the pay page.
                if (item.getTrySee() != 1) {
                    doWatchLesson(item, mActivityThis);
                } else {
                    // By Java precedence this reads (user present and level 2) or canPlay; either
                    // one opens the full lesson.
                    if (AppApplication.getInstance().getUserInfoBean() != null && AppApplication.getInstance()
                            .getUserInfoBean().getLevel() == 2 || mViewModel.canPlay.getValue()) {
                        // The shared player is released and the playing type set to video before
                        // routing to the media page.
                        PlayerFactory.release();
                        AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
                        ARouter.getInstance().build("/course/activity/media").withString(IntentConstant.LESSON_ID,
                                item.getId()).withString(IntentConstant.COURSE_ID, item.getCourseId()).withBoolean(
                                IntentConstant.AUTO_SEEK, true).navigation();
                    } else {
                        if (item.getTrySee() == 1) {
                            // Otherwise the lesson opens as a trial limited by trySeeTime, a
                            // millisecond string turned into whole seconds. Example: "90000"
                            // becomes 90.
                            int seconds = (int) (Long.parseLong(item.getTrySeeTime()) / 1000);
                            PlayerFactory.release();
                            AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
                            ARouter.getInstance().build("/course/activity/media").withString(IntentConstant.LESSON_ID,
                                    item.getId()).withString(IntentConstant.COURSE_ID, item.getCourseId()).withInt(
                                    IntentConstant.TRY_SEE_TIME, seconds).withBoolean(IntentConstant.AUTO_SEEK, true)
                                    .navigation();
                        }
                    }
                }

            } else {
                // Tapping the placeholder expands the list by refreshing the adapter with the
                // full, uncollapsed lesson list.
                classAdapter.refresh(mViewModel.classList.getValue());
            }
        });
        /*去购买*/
        mBinding.tvBuyCourse.setOnClickListener(new BuyCourseClickListener(this));
        // Member purchase passes false to doBuyOperation, course purchase passes true.
        mBinding.tvBuyMember.setOnClickListener(new BuyMemberClickListener(this));
        // After a course purchase only the course buy button is hidden; the member button stays,
        // and details are reloaded so playability and lessons refresh.
        LiveDataBus.get().with(IntentConstant.BUY_COURSE_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                mBinding.tvBuyCourse.setVisibility(View.GONE);
                mBinding.clMakeStar.setVisibility(View.VISIBLE);
                mViewModel.getCourseDetail(courseId);
            }
        });
        // After a membership purchase both buy buttons are hidden and details reloaded.
        LiveDataBus.get().with(IntentConstant.BUY_MEMBER_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                mBinding.tvBuyCourse.setVisibility(View.GONE);
                mBinding.tvBuyMember.setVisibility(View.GONE);
                mBinding.clMakeStar.setVisibility(View.VISIBLE);
                mViewModel.getCourseDetail(courseId);
            }
        });

        LiveDataBus.get().with(IntentConstant.LOGIN_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                FileLog.d(TAG, "isLogin = " + isLogin);
                // Details reload only on a true login event, so the page reflects the signed-in
                // user's access.
                if (isLogin) {
                    mViewModel.getCourseDetail(courseId);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Stopping the preview after super still runs because finishing does not end this method;
        // isLeave then blocks any pending preview timer.
        super.onBackPressed();
        this.isLeave = true;
        mBinding.videoView.onStop();
        mBinding.ivDisplay.setVisibility(View.VISIBLE);
    }

    private void doWatchLesson(LessonVOSBean lesson, Activity context) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        // The login check above runs first, so the user info read here is expected to be present;
        // level 2 or a playable course opens the full lesson, anything else goes to the membership
        // pay page.
        if (AppApplication.getInstance().getUserInfoBean().getLevel() == 2 || mViewModel.canPlay.getValue()) {
            PlayerFactory.release();
            AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
            ARouter.getInstance().build("/course/activity/media").withString(IntentConstant.LESSON_ID, lesson.getId())
                    .withString(IntentConstant.COURSE_ID, lesson.getCourseId()).withBoolean(IntentConstant.AUTO_SEEK,
                    true).navigation();
        } else {
            doBuyOperation(false, mActivityThis);
        }
    }

    private void getShareImage() {
        showLoading();
        mViewModel.getShareImage(courseId);
    }

    /**
     * The request sent is the opposite of the current icon state: selected sends 0 to uncollect,
     * unselected sends 1 to collect.
     */
    private void doCollection(Activity context) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (mBinding.ivCollection.isSelected()) {
            mViewModel.courseCollect(courseId, 0);
        } else {
            mViewModel.courseCollect(courseId, 1);
        }
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        // Supplies the bottom video bar view to the base activity.
        return mBinding.bottomVideoView;
    }

    @Override
    protected void initData() {
        // Reads the course id from the launch intent; onLoadData and every reload use it.
        super.initData();
        //这里可以拿到传入的参数
        courseId = mActivityThis.getIntent().getStringExtra(IntentConstant.COURSE_ID);
    }


    /**
     * Both buy buttons end here; a user not logged in is sent to login and the pay page is not
     * opened.
     */
    final void doBuyOperation(boolean isCourse, Activity context) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        Intent intent = new Intent(mActivityThis, PayActivity.class);
        // Tells the pay page whether this is a course purchase (true) or a membership purchase
        // (false); the course id is passed in both cases.
        intent.putExtra("fromCourse", isCourse);
        intent.putExtra(IntentConstant.COURSE_ID, courseId);
        startActivity(intent);
    }

    private void showBottomSheetDialog() {
        // A new dialog is built on every call, dropping the previous reference first.
        if (bottomSheetDialog != null) {
            bottomSheetDialog = null;
        }
        bottomSheetDialog = new BottomSheetDialog(mActivityThis, R.style.BottomSheetDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.view_bottom_sheet_course, null);
        // The parent of the inflated view is the sheet's container; making it transparent leaves
        // only the inflated layout's own background visible.
        bottomSheetDialog.setContentView(view);
        /*处理背景透明 */
        ((View) view.getParent()).setBackgroundColor(mActivityThis.getResources().getColor(R.color.transparent));
        ImageView ivClose = (ImageView) bottomSheetDialog.findViewById(R.id.iv_close);
        TextView tvAuthorName = (TextView) bottomSheetDialog.findViewById(R.id.tv_author_name);
        TextView tvCourseName = (TextView) bottomSheetDialog.findViewById(R.id.tv_course_name);
        WebView webView = (WebView) bottomSheetDialog.findViewById(R.id.web_content);
        // Author and course name come from the view model's observable fields, read once when the
        // dialog opens.
        tvAuthorName.setText(mViewModel.courseAuthor.get());
        tvCourseName.setText(mViewModel.courseName.get());
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webView.clearCache(true);
        // Consuming long clicks suppresses text selection and context menus inside the web view.
        webView.setOnLongClickListener(v -> true);
        webView.setBackgroundColor(0); // 设置背景色
        // Decides which view scrolls: at the top of the page the parent may intercept, so a
        // downward drag moves the sheet; once scrolled, the web view keeps the gesture. Returning
        // false lets the web view still handle the event normally.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (webView.getScrollY() == 0) {
                    webView.requestDisallowInterceptTouchEvent(false);


                } else {
                    webView.requestDisallowInterceptTouchEvent(true);
                }

                return false;
            }
        });
        // The description HTML is wrapped by getHtmlData and loaded with no base URL, so only
        // absolute links and image URLs resolve.
        webView.loadDataWithBaseURL(null, getHtmlData(mViewModel.courseDesDetail.getValue()), "text/html", "utf-8",
                null);
        ivClose.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    /**
     * Wraps a body fragment in a full page whose styles scale images to the container width,
     * render paragraphs and links in 60 percent white, justified with 22 px line height, and
     * remove figure margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><style>img{max-width: 100%; width:auto; " + "height:auto;}p{color:rgba" + "(255,255,255,0.6);text-align:justify;line-height:22px;}a{color:rgba(255,255,255,0.6);text-align:justify;line-height:22px;}figure{margin:0;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * Lifecycle hooks for the share popup; apart from logging, the only behavior is in
     * onBackPressed.
     */
    class XPopupListener extends SimpleCallback {

        @Override
        public void onCreated(BasePopupView popupView) {
            FileLog.e("tag", "弹窗创建了");
        }

        @Override
        public void onShow(BasePopupView popupView) {
            FileLog.e("tag", "onShow");
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            FileLog.e("tag", "onDismiss");
        }

        @Override
        public void beforeDismiss(BasePopupView popupView) {
            FileLog.e("tag", "准备消失的时候执行");
        }

        /**
         * Returning true consumes the back key, so the popup stays open and a toast asks the user
         * to close it with its own button.
         */
        @Override
        public boolean onBackPressed(BasePopupView popupView) {
            showToast(getResources().getString(R.string.please_close_dialog_first));
            return true;
        }

        @Override
        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
            super.onKeyBoardStateChanged(popupView, height);
        }
    }

    private void showShareDialog(String url) {
        SharePopup popup = new SharePopup(mActivityThis, url);
        // A new popup is built per call, so the isShow check runs on a fresh view.
        BasePopupView basePopupView = new XPopup.Builder(mActivityThis).setPopupCallback(new XPopupListener()).asCustom(popup);
        if (!basePopupView.isShow()) {
            basePopupView.show();
        }
    }

    /**
     * Full-screen popup that shows the share poster loaded from url and offers save, chat share
     * and system send; each action first requests storage permission.
     */
    public class SharePopup extends FullScreenPopupView {
        private String url;
        /**
         * Kept so the static permission callbacks can reach the activity for toasts, context and
         * starting intents.
         */
        final CourseDetailActivity activity = CourseDetailActivity.this;

        public SharePopup(@NonNull Context context, String url) {
            super(context);
            this.url = url;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_view_share;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ConstraintLayout clScreenshot = findViewById(R.id.cl_screenshot);
            SimpleDraweeView ivDisplay = findViewById(R.id.iv_display);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvDownload = findViewById(R.id.tv_download);
            TextView tvWeChat = findViewById(R.id.tv_we_chat);
            TextView tvSend = findViewById(R.id.tv_send);
            // The poster is stretched to fill the view (FIT_XY) instead of keeping its aspect
            // ratio.
            GenericDraweeHierarchy hierarchy = ivDisplay.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            ivDisplay.setHierarchy(hierarchy);
            // The url is loaded as a local image.
            FrescoUtils.showLocalBasicPic(url, ivDisplay);
            ivClose.setOnClickListener(v -> {
                dismiss();
            });
            // Each button passes the poster container clScreenshot to its callback, which draws it
            // into the bitmap that gets saved or shared.
            tvDownload.setOnClickListener(v -> {
                RuntimePermissionUtil.requestSDCard(mActivityThis,
                        new SharePopupSaveCallback(this, clScreenshot));
            });
            tvWeChat.setOnClickListener(v -> {
                RuntimePermissionUtil.requestSDCard(mActivityThis,
                        new SharePopupWeChatCallback(this, clScreenshot));
            });
            tvSend.setOnClickListener(v -> {
                RuntimePermissionUtil.requestSDCard(mActivityThis,
                        new SharePopupSendCallback(this, clScreenshot));
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
        }
    }

    /**
     * html格式化
     *
     * @param html 传入的html格式总数据
     * @return 返回格式化之后的手机端兼容数据
     */
    public String htmlFormat(String html) {
        // Parses the HTML with Jsoup and sets width 100% and height auto attributes on every img
        // tag, then returns the whole re-serialized document, including the html, head and body
        // wrappers Jsoup adds.
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * TextView折叠效果
     *
     * @param context 上下文
     * @param mTv 作用的视图
     * @param maxLine 最大展示行数
     * @param mOriginStr 直接全部文本内容
     */
    public void toggleEllipsize(final Context context, TextView mTv, final int maxLine, final String mOriginStr, final String lastText, final int lastTextColorID, final boolean isExpand) {
        // Empty or null text returns at once and no layout listener is added.
        if (TextUtils.isEmpty(mOriginStr)) {
            return;
        }
        // The view's width is 0 until layout, so the measuring is deferred to the next global
        // layout pass; the listener removes itself afterwards so it runs only once.
        mTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isExpand) {
                    mTv.setText(mOriginStr);
                } else {
                    //获取textview的画笔
                    TextPaint paint = mTv.getPaint();
                    int paddingLeft = mTv.getPaddingLeft();
                    int paddingRight = mTv.getPaddingRight();
                    //按字号估算后缀文字的宽度
                    float offset = mTv.getTextSize() * lastText.length();
                    //限制行数内可用的宽度，预留后缀的宽度
                    float w = (mTv.getWidth() - paddingLeft - paddingRight) * maxLine - offset;

                    //ellipsize 获取到文本的最大空间宽度  超出把后缀的宽度空出来
                    CharSequence charSequence = TextUtils.ellipsize(mOriginStr, paint, w, TextUtils.TruncateAt.END);
                    // TextUtils.ellipsize returns a shorter sequence (ending in an ellipsis) only
                    // when the text did not fit in w, so a shorter result means the suffix must be
                    // added.
                    if (charSequence.length() < mOriginStr.length()) {
                        // Since the suffix is the last lastText.length() characters, the color
                        // span covers exactly those characters.
                        String string = charSequence + lastText;
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string);
                        //设置后缀颜色
                        stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(lastTextColorID)
                        ), string.length() - lastText.length(), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mTv.setText(stringBuilder);
                    } else {
                        mTv.setText(mOriginStr);
                    }
                }
                // removeOnGlobalLayoutListener exists from API 16; older devices use the older
                // removal method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }


    /**
     * 调整播放器模式(全屏或非全屏状态)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new orientation is read from resources inside updatePlayerViewMode, after super has
        // applied the configuration.
        updatePlayerViewMode();
    }

    /**
     * 调整播放界面(全屏和非全屏)
     */
    private void updatePlayerViewMode() {
        // params and marginLayoutParams below are the same LayoutParams object cast twice, so the
        // size and margin edits land on one object.
        if (mBinding.videoView != null) {
            int orientation = getResources().getConfiguration().orientation;
            // 正常竖屏
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 设置view的布局，宽高
                Drawable background = getResources().getDrawable(R.drawable.back_bg);
                // Portrait restores the normal window background, the toolbar, the sheet and the
                // mute button, and the cover image if playback already finished.
                getWindow().setBackgroundDrawable(background);
                mBinding.layToolbar.setVisibility(View.VISIBLE);
                mBinding.nsvContent.setVisibility(View.VISIBLE);
                mBinding.ivMute.setVisibility(View.VISIBLE);
                if (isPlayComplete) {
                    mBinding.ivDisplay.setVisibility(View.VISIBLE);
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBinding.cvVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) mBinding.cvVideo.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.cvVideo.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The video box is sized 16:9 from the screen width. Example: 1080 px wide gives
                // 1080 * 9 / 16 = 607.5, truncated to 607 px high.
                params.height = (int) (ScreenUtils.getWidth(this) * 9.0f /
                        16.0f);
                // The 90 dp top margin places the video below the toolbar.
                marginLayoutParams.setMargins(0, DensityUtil.dipToPx(mActivityThis, 90), 0, 0);
                // The subtitle view is removed and rebuilt so subtitles use the portrait layout;
                // landscape rebuilds it with other arguments.
                mBinding.videoView.removeView(mBinding.videoView.mSubtitleView);
                mBinding.videoView.initSubtitleView();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.videoView.removeView(mBinding.videoView.mSubtitleView);
                mBinding.videoView.initSubtitleView(3 * 6, 17);
                // 设置view的布局，宽高，间距
                Drawable background = getResources().getDrawable(R.drawable.back_000000_bg);
                getWindow().setBackgroundDrawable(background);
                // Devices in isStrangePhone keep their system bars in landscape; all others get
                // the full-screen window flag and immersive sticky system UI.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mBinding.cvVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // Landscape hides everything but the video and makes the box fill the screen with
                // no margins.
                mBinding.layToolbar.setVisibility(View.GONE);
                mBinding.nsvContent.setVisibility(View.GONE);
                mBinding.ivMute.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) mBinding.cvVideo.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.cvVideo.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                marginLayoutParams.setMargins(0, 0, 0, 0);
            }
        }
    }


    /**
     * True only for a fixed list of device codes, two of them also matched on manufacturer;
     * comparisons ignore case.
     */
    private boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE) || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE) || "hermes".equalsIgnoreCase(Build.DEVICE) || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)) || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }


    /**
     * 获取屏幕对角线尺寸(英寸)
     *
     * @param activity activity
     * @return double
     */
    public static double getScreenInch(Activity activity) {
        try {
            // Diagonal in inches from pixel size and density: real size on API 17+, hidden raw
            // getters through reflection on API 14 to 16, and display metrics on older devices.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int width;
            int height;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    Method getRawHeight = Display.class.getMethod("getRawHeight");
                    Method getRawWidth = Display.class.getMethod("getRawWidth");
                    width = (Integer) getRawWidth.invoke(display);
                    height = (Integer) getRawHeight.invoke(display);
                } else {
                    width = dm.widthPixels;
                    height = dm.heightPixels;
                }
            }
            // Example: 1080 x 2340 px at 400 dpi on both axes gives 2.7 and 5.85 inches, so
            // sqrt(7.29 + 34.2225) ≈ 6.44, rounded to 6.4.
            float x = ((float) width / dm.xdpi) * ((float) width / dm.xdpi);
            float y = ((float) height / dm.ydpi) * ((float) height / dm.ydpi);
            double screenInches = Math.sqrt(x + y);
            return formatDouble(screenInches, 1);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one in the reflection path, returns 0, which initView treats
            // as a small screen.
            return 0;
        }
    }

    /**
     * 四舍五入保留n位小数
     *
     * @param target 目标数字
     * @param count 保留位数
     * @return double
     */
    private static double formatDouble(double target, int count) {
        // new BigDecimal(double) keeps the exact binary value, so half-up rounding applies to that
        // value. Example: 6.443 with count 1 becomes 6.4.
        BigDecimal bigDecimal = new BigDecimal(target);
        return bigDecimal.setScale(count, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_course_detail;
    }

    /**
     * Static, with an explicit activity reference; it waits for the timer's completion and only
     * then loads the preview into the player.
     */
    static class StartPreviewObserver implements io.reactivex.Observer<Long> {
        final CourseDetailActivity activity;
        final String url;

        StartPreviewObserver(CourseDetailActivity courseDetailActivity, String url) {
            this.activity = courseDetailActivity;
            this.url = url;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Long aLong) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            // No preview if the user already went back or opened a lesson while the timer ran.
            if (activity.isLeave){
                return;
            }
            // Hides the cover image, then hands the URL to the player; the prepared listener from
            // initVideoView then adds subtitles.
            activity.mBinding.ivDisplay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(url);
            activity.mBinding.videoView.setLocalSource(urlSource);
        }
    }

    static class BuyCourseClickListener implements View.OnClickListener {
        final CourseDetailActivity activity;

        BuyCourseClickListener(CourseDetailActivity courseDetailActivity) {
            this.activity = courseDetailActivity;
        }

        @Override
        public void onClick(View v) {
            // Course purchase: passes true so the pay page treats it as a course purchase.
            activity.doBuyOperation(true, activity.mActivityThis);
        }
    }

    static class BuyMemberClickListener implements View.OnClickListener {
        final CourseDetailActivity activity;

        BuyMemberClickListener(CourseDetailActivity courseDetailActivity) {
            this.activity = courseDetailActivity;
        }

        @Override
        public void onClick(View v) {
            // Membership purchase: passes false.
            activity.doBuyOperation(false, activity.mActivityThis);
        }
    }

    /**
     * After storage permission is granted it draws the poster into a bitmap and saves it to the
     * public Pictures directory; success toasts and closes the popup, failure toasts and leaves it
     * open. A denied permission does nothing.
     */
    static class SharePopupSaveCallback implements PermissionCallback {
        final CourseDetailActivity.SharePopup popup;
        final ConstraintLayout clScreenshot;

        SharePopupSaveCallback(CourseDetailActivity.SharePopup sharePopup, ConstraintLayout clScreenshot) {
            this.popup = sharePopup;
            this.clScreenshot = clScreenshot;
        }

        @Override
        public void succeed() {
            Bitmap bitmap = BitmapUtil.canvasViewToBitmap(clScreenshot);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
            // The file name is a fixed prefix plus the date stamp from DateUtil.
            String name = "know_share_image" + DateUtil.getTodayDateStamp();
            if (BitmapUtil.saveBitmap(bitmap, path, name, popup.activity.mActivityThis)) {
                popup.activity.showToast(popup.getResources().getString(R.string.save_success));
                popup.dismiss();
            } else {
                popup.activity.showToast(popup.getResources().getString(R.string.save_fail));
            }
        }

        @Override
        public void failure() {

        }
    }

    /**
     * Saves the poster the same way and shares the bitmap only after a successful save; a failed
     * save or an exception while sharing shows the send-failed toast.
     */
    static class SharePopupWeChatCallback implements PermissionCallback {
        final CourseDetailActivity.SharePopup popup;
        final ConstraintLayout clScreenshot;

        SharePopupWeChatCallback(CourseDetailActivity.SharePopup sharePopup, ConstraintLayout clScreenshot) {
            this.popup = sharePopup;
            this.clScreenshot = clScreenshot;
        }

        @Override
        public void succeed() {
            Bitmap bitmap = BitmapUtil.canvasViewToBitmap(clScreenshot);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
            String name = "know_share_image" + DateUtil.getTodayDateStamp();
            if (BitmapUtil.saveBitmap(bitmap, path, name, popup.activity.mActivityThis)){
                try {
                    WeChatShareUtil.sharePoster(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    popup.activity.showToast(popup.getResources().getString(R.string.send_fail));
                }
            } else {
                popup.activity.showToast(popup.getResources().getString(R.string.send_fail));
            }
        }

        @Override
        public void failure() {

        }
    }

    /**
     * Saves the poster, then sends it through a system share chooser as a content URI.
     */
    static class SharePopupSendCallback implements PermissionCallback {
        final CourseDetailActivity.SharePopup popup;
        final ConstraintLayout clScreenshot;

        SharePopupSendCallback(CourseDetailActivity.SharePopup sharePopup, ConstraintLayout clScreenshot) {
            this.popup = sharePopup;
            this.clScreenshot = clScreenshot;
        }

        @Override
        public void succeed() {
            // 拿到bitmap
            Bitmap bitmap = BitmapUtil.canvasViewToBitmap(clScreenshot);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
            String name = "know_share_image" + DateUtil.getTodayDateStamp();
            if (BitmapUtil.saveBitmap(bitmap, path, name, popup.activity.mActivityThis)){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // NEW_TASK is set on the send intent before it is started from the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Locates the saved file as name plus .jpg in the same directory, so it has to
                // match the file name saveBitmap writes.
                File file = new File(path, name + ".jpg");
                // The authority is the package name plus .fileProvider; FileProvider resolves only
                // an authority declared for a provider in the manifest, and the path must fall
                // under that provider's configured paths.
                Uri contentUri = FileProvider.getUriForFile(
                        popup.activity.mActivityThis, popup.activity.mActivityThis.getPackageName() + ".fileProvider", file);
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // The MIME type tells receiving apps the stream is a JPEG image.
                intent.setType("image/jpg");
                popup.activity.startActivity(intent);
            } else {
                popup.activity.showToast(popup.getResources().getString(R.string.send_fail));
            }
        }

        @Override
        public void failure() {

        }
    }
}
