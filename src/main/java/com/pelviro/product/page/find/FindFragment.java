/*
 * Builds the discovery page: initView sets up five item lists, a muted inline preview player and a
 * full-screen coupon popup, and onObserveData then binds each view-model LiveData to its adapter
 * or view and routes item and banner taps to other screens, so initView has to run first. Picking
 * a lecturer item stores the course in getCurrCourseBean(); that observer shows the cover and, one
 * second later, hands the course to PreviewVideoTimerObserver, and playVideoUrl feeds the
 * resulting address to the player. onStop and onStart pause and resume that preview through the
 * isPlaying flag, unless AppApplication reports a course playing app-wide. Rotation switches
 * between the normal scrolling layout and a landscape full-screen player, and lastScrollY brings
 * the portrait scroll offset back afterwards.
 */
package com.pelviro.product.page.find;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.source.UrlSource;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.FragmentFindBinding;
import com.pelviro.product.entity.BannerBean;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.LecturerVOBean;
import com.pelviro.product.entity.ProductPageBean;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.find.search.SearchOneActivity;
import com.pelviro.product.page.find.search.SearchTwoActivity;
import com.pelviro.product.page.find.viewmodel.FindViewModel;
import com.pelviro.product.page.my.coupon.CouponActivity;
import com.pelviro.product.page.my.invite.InviteActivity;
import com.pelviro.product.page.payment.PayActivity;
import com.pelviro.product.page.web.DisplayWebActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The view model and binding types are passed to BaseFragment, which supplies mViewModel, mBinding
 * and mActivity to everything below.
 */
public class FindFragment extends BaseFragment<FindViewModel, FragmentFindBinding> {
    /**
     * One adapter per list, all created in initView and filled later by the LiveData observers in
     * onObserveData.
     */
    private HotKeywordAdapter mHotKeywordAdapter;
    private CourseAdapter mCourseAdapter;
    private LecturerAdapter mLecturerAdapter;
    private LatestAdapter mLatestAdapter;
    private NewProductAdapter mNewProductAdapter;
    /**
     * Created in initView, cleared in onStop and again just before each new preview timer is
     * scheduled.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Read once in initView and used as the player height in landscape, so it keeps the width
     * measured at that moment.
     */
    int screenWidth;
    /**
     * Holds the last nonzero vertical offset. Zero is skipped so the scrollTo(0, 0) done on
     * entering landscape cannot erase it: scrolled to 640, rotate, the listener sees 0 and keeps
     * 640, and on return to portrait scrollTo(0, 640) is posted.
     */
    int lastScrollY = 0;
    /**
     * Set by onStop only when it paused a running preview, and cleared by onStart once playback is
     * resumed.
     */
    private boolean isPlaying = false;

    @Override
    protected int onDataBindLayout() {
        return R.layout.fragment_find;
    }

    /**
     * Stores the argument under the key "value"; nothing in this fragment reads it back.
     */
    public static FindFragment newInstance(String value) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putString("value", value);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built once in initView; showCouponDialog opens it and a logout event on the login bus closes
     * it.
     */
    private CouponPop mCouponPop;

    @Override
    protected void initView() {
        // Exposes the view model to the layout's data-binding expressions.
        mBinding.setModel(mViewModel);
        screenWidth = ScreenUtils.getWidth(mActivity);
        mCompositeDisposable = new CompositeDisposable();
        // Only pull-to-refresh is enabled; the page has no paging.
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.rvKeywords.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mHotKeywordAdapter = new HotKeywordAdapter(mActivity, true);
        mBinding.rvKeywords.setAdapter(mHotKeywordAdapter);

        mBinding.rvCourse.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mCourseAdapter = new CourseAdapter(mActivity);
        mBinding.rvCourse.setAdapter(mCourseAdapter);

        mBinding.rvLecturers.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mLecturerAdapter = new LecturerAdapter(mActivity);
        mBinding.rvLecturers.setAdapter(mLecturerAdapter);

        // The latest-course list is the only vertical one; the other four scroll horizontally.
        mBinding.rvLatestCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        mLatestAdapter = new LatestAdapter(mActivity);
        mBinding.rvLatestCourse.setAdapter(mLatestAdapter);

        mBinding.rvNewProduct.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mNewProductAdapter = new NewProductAdapter(mActivity);
        mBinding.rvNewProduct.setAdapter(mNewProductAdapter);

        initVideoView();
        // The popup closes on an outside tap or the back key; the cast recovers the CouponPop type
        // so its fields can be reached later.
        mCouponPop = (CouponPop) new XPopup.Builder(mActivity).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(new CouponPop(mActivity));
    }

    /**
     * Sets up the inline preview player for the page, starting muted.
     */
    private void initVideoView() {
        //是否允许全屏手势
        mBinding.player.setIsChangeMode(true);
        //是否在中间区域显示 "播放、暂停"键，仅屏幕横屏时有效
        mBinding.player.setControlBarCanShow(true);
        //是否在首页封面
        mBinding.player.setHome(true);
        //是否显示头部
        mBinding.player.setTitleBarCanShow(true);
        //是否显示底部控制栏中的更多
        mBinding.player.setControlBarMoreCanShow(false);
        //设置是否静音
        mBinding.player.setMute(true);
        mBinding.player.stopNetWatch();
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        // A search tap opens the first search screen with no extras.
        mViewModel.clickSearch.observe(this, aVoid -> {
            startActivity(SearchOneActivity.class);
        });
        //banner
        mViewModel.getBannerBeans().observe(this, list -> {
            mBinding.banner.setBannerData(R.layout.item_banner, list);
            mBinding.banner.loadImage((banner1, model, view, position) -> {
                SimpleDraweeView imgBanner = view.findViewById(R.id.img_banner);
                FrescoUtils.showBasicPic(((BannerBean) model).getImageUrl(), imgBanner);
            });
            // Only the first matching flag is used, in the order coupon, course, invite, link,
            // member; a banner marked both coupon and course opens the coupon screen, and one with
            // no flag set does nothing.
            mBinding.banner.setOnItemClickListener((banner12, model, view, position) -> {
                BannerBean bannerBean = (BannerBean) model;
                if (bannerBean.isCoupon()) {
                    startActivity(CouponActivity.class);
                } else if (bannerBean.isCourse()) {
                    Intent intent = new Intent(mActivity, CourseDetailActivity.class);
                    intent.putExtra(IntentConstant.COURSE_ID, bannerBean.getTargetId());
                    startActivity(intent);
                } else if (bannerBean.isInvite()) {
                    startActivity(InviteActivity.class);
                } else if (bannerBean.isLink()) {
                    Intent intent = new Intent(mActivity, DisplayWebActivity.class);
                    intent.putExtra(IntentConstant.URL, bannerBean.getLinkUrl());
                    startActivity(intent);
                } else if (bannerBean.isMember()) {
                    Intent intent = new Intent(mActivity, PayActivity.class);
                    // The payment screen receives onlyVip = true.
                    intent.putExtra("onlyVip", true);
                    startActivity(intent);
                }
            });
        });

        initHotKeyword();

        initMonthSelection();

        initAllCourse();

        initLatestCourse();

        mViewModel.getProductPageBeans().observe(this, new Observer<List<ProductPageBean>>() {
            @Override
            public void onChanged(List<ProductPageBean> productPageBeans) {
                // An empty list hides the section heading while the adapter still receives the
                // empty list.
                mBinding.tvNewProduct.setVisibility(productPageBeans.size() == 0 ? View.GONE : View.VISIBLE);
                mNewProductAdapter.refresh(productPageBeans);
            }
        });

        // Reloads the whole page through onLoadData and closes the refresh header after 2000 ms,
        // whether or not the load has finished.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onLoadData();
            mBinding.refreshLayout.finishRefresh(2000);
        });

        // Every new coupon URL makes another attempt to show the popup; showCouponDialog decides
        // whether it really appears.
        mViewModel.getNewUserCouponUrl().observe(this, s -> {
            showCouponDialog();
        });
        // A login fetches the coupon list again; a logout closes the popup if it is open.
        LiveDataBus.get().with(IntentConstant.LOGIN_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                if (isLogin) {
                    mViewModel.getCouponList();
                } else if (mCouponPop != null && mCouponPop.isShow()) {
                    mCouponPop.dialog.dismiss();
                }
            }
        });

        mBinding.clMute.setOnClickListener(new MuteClickListener(this));

        // When playback starts from the bottom bar, the preview stops and its card is hidden; a
        // false value is ignored.
        LiveDataBus.get().with(IntentConstant.CLICK_BOTTOM_IS_PLAYING, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.player.stopVideo();
                    mBinding.cardPlayer.setVisibility(View.GONE);
                }
            }
        });


        // Picture-in-picture gets the same handling as the bottom bar: a true value stops the
        // preview and hides the card.
        LiveDataBus.get().with(IntentConstant.CLICK_PIP_IS_PLAYING, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                if (isOpen) {
                    mBinding.player.stopVideo();
                    mBinding.cardPlayer.setVisibility(View.GONE);
                }
            }
        });

        // Any value, true or false, returns the player to small screen mode.
        LiveDataBus.get().with(IntentConstant.EXIT_FULL_SCREEN, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aboolean) {
                mBinding.player.changeScreenMode(AliyunScreenMode.Small, false);
            }
        });

        mBinding.nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v
                    , int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY != 0) {
                    lastScrollY = scrollY;
                }
            }
        });
    }

    private void initMonthSelection() {
        // Tapping the item that is already selected is ignored, so its preview does not restart.
        // For a new item the running video stops first, then the position and the current course
        // are updated.
        mLecturerAdapter.setItemClickListener((courseBean, position) -> {
            if (mLecturerAdapter.getCurrPosition() != position) {
                mBinding.player.stopVideo();
                mLecturerAdapter.setCurrPosition(position);
                mViewModel.getCurrCourseBean().setValue(courseBean);
            }
        });
        // Does nothing until some course has been selected.
        mBinding.tvEntryCourse.setOnClickListener(v -> {
            if (mViewModel.getCurrCourseBean().getValue() != null) {
                toCourseDetail(mViewModel.getCurrCourseBean().getValue().getCourseVO());
            }
        });
        mViewModel.getCourseBeans().observe(this, list -> {
            mLecturerAdapter.refresh(list);
        });
        // Each selection hides the player card, shows the cover over it and fills in the title,
        // lecturer and learner count; the card comes back only when the first video frame renders.
        mViewModel.getCurrCourseBean().observe(this, courseBean -> {
            mBinding.cardPlayer.setVisibility(View.GONE);
            CourseVOBean courseVOBean = courseBean.getCourseVO();
            LecturerVOBean lecturerVOBean = courseVOBean.getLecturerVO();
            // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
            GenericDraweeHierarchy hierarchy = mBinding.imgView.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            mBinding.imgView.setHierarchy(hierarchy);
            FrescoUtils.showBasicPic(courseVOBean.getCoverUrl(), mBinding.imgView);
            mBinding.imgView.setVisibility(View.VISIBLE);
            GenericDraweeHierarchy hierarchy1 = mBinding.imgViewBottom.getHierarchy();
            hierarchy1.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            mBinding.imgViewBottom.setHierarchy(hierarchy1);
            FrescoUtils.showBasicPic(courseBean.getBackgroundUrl(), mBinding.imgViewBottom);
            mBinding.tvCourseTitle.setText(courseVOBean.getTitle());
            mBinding.tvLecturerName.setText(lecturerVOBean.getNameSpeak());
            mBinding.tvLearnCount.setText(courseVOBean.getCourseIndicators().getBuyCountValue());
            // While a course is playing elsewhere in the app, no preview is scheduled; earlier
            // disposables are cleared before the one-second timer starts.
            if (!AppApplication.getInstance().isCoursePlaying()) {
                mCompositeDisposable.clear();
                Observable.timer(1, TimeUnit.SECONDS)
                        .subscribe(new PreviewVideoTimerObserver(this, courseVOBean));
            }
        });
        mViewModel.playVideoUrl.observe(this, playUrl -> {
            // Wraps the address in a UrlSource and sets the mute icon to the player's current mute
            // state before handing the source over.
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(playUrl);
            if (mBinding.player.isMute()) {
                mBinding.ivMute.setImageResource(R.mipmap.mute);
            } else {
                mBinding.ivMute.setImageResource(R.mipmap.unmute);
            }
            mBinding.player.setLocalSource(urlSource);
        });
        mBinding.player.setOnPreparedListener(() -> {

        });
        // 播放器第一帧加载完成
        mBinding.player.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                mBinding.imgView.setVisibility(View.INVISIBLE);
                mBinding.cardPlayer.setVisibility(View.VISIBLE);
            }
        });
        // At the end of playback the card is hidden, a landscape player drops back to small mode,
        // and the cover returns.
        mBinding.player.setOnCompletionListener(() -> {
            mBinding.cardPlayer.setVisibility(View.GONE);
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.player.changeScreenMode(AliyunScreenMode.Small, false);
            }
            mBinding.imgView.setVisibility(View.VISIBLE);
        });
    }

    private void initHotKeyword() {
        // A keyword tap opens the second search screen with that keyword as an extra.
        mHotKeywordAdapter.setItemClickListener((hotKeywordBean, position) -> {
            Intent intent = new Intent(mActivity, SearchTwoActivity.class);
            intent.putExtra(IntentConstant.KEYWORD, hotKeywordBean.getKeyword());
            startActivity(intent);
        });
        mViewModel.getHotKeywordBeans().observe(this, hotKeywordBeans -> {
            mHotKeywordAdapter.refresh(hotKeywordBeans);
        });
    }

    private void initAllCourse() {
        // Every course tile leads straight to the course detail page.
        mCourseAdapter.setItemClickListener((courseVOBean, position) -> {
            toCourseDetail(courseVOBean);
        });
        mViewModel.getCourseVOBeans().observe(this, courseVOBeans -> {
            mCourseAdapter.refresh(courseVOBeans);
        });
    }

    private void initLatestCourse() {
        mLatestAdapter.setItemClickListener((latestProductBean, position) -> {
            toCourseDetail(latestProductBean.getCourseVO());
        });

        mViewModel.getLatestProductBeans().observe(this, latestProductBeans -> {
            // As with new products, an empty list hides the heading.
            mBinding.tvLatest.setVisibility(latestProductBeans.size() == 0 ? View.GONE : View.VISIBLE);
            mLatestAdapter.refresh(latestProductBeans);
        });
    }

    @Override
    protected void onLoadData() {
        // Also called by pull-to-refresh, so one view-model call reloads every section.
        mViewModel.loadData();
    }

    @Override
    public void onStop() {
        // Clears mCompositeDisposable on every stop. When a course is playing app-wide it returns
        // early and leaves isPlaying as it was; otherwise it records whether the preview was
        // running, pauses it and puts the cover back.
        super.onStop();
        mCompositeDisposable.clear();
        if (AppApplication.getInstance().isCoursePlaying()) {
            return;
        }
        if (mBinding.player.isPlaying()) {
            isPlaying = true;
            mBinding.player.pause();
            mBinding.cardPlayer.setVisibility(View.GONE);
            mBinding.imgView.setVisibility(View.VISIBLE);
        } else {
            isPlaying = false;
        }

    }

    @Override
    public void onStart() {
        // Resumes only a preview that onStop paused, and only if no course is now playing
        // app-wide; the flag is reset, so each pause leads to at most one resume.
        super.onStart();
        if (isPlaying && !AppApplication.getInstance().isCoursePlaying()) {
            isPlaying = false;
            mBinding.player.start();
            mBinding.cardPlayer.setVisibility(View.VISIBLE);
            mBinding.imgView.setVisibility(View.INVISIBLE);
        }
    }

    private void showCouponDialog() {
        // All five conditions must hold: the popup exists and is not already showing, the user is
        // logged in, the user info's isNewUserCoupon() is false, and the view model's coupon URL
        // is not empty.
        if (mCouponPop != null && !mCouponPop.isShow() && AppApplication.isLogin()
                && !AppApplication.getInstance().getUserInfoBean().isNewUserCoupon()
                && !TextUtils.isEmpty(mViewModel.getNewUserCouponUrl().getValue())) {
            mCouponPop.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout is rebuilt for whichever orientation the configuration now reports.
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Switches between the portrait layout and the landscape full-screen player; any other
     * orientation value changes nothing.
     */
    private void updatePlayerViewMode() {
        if (mBinding.player != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait restores the page background, clears the full-screen window flag and
                // shows the system UI again.
                Drawable background = getResources().getDrawable(R.drawable.back_bg);
                mActivity.getWindow().setBackgroundDrawable(background);
                //显示虚拟按键
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBinding.player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                // In portrait the player's layout params are set to fill both directions.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.player.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.cl1.setVisibility(View.VISIBLE);
                mBinding.ll2.setVisibility(View.VISIBLE);
                mBinding.flTop.setVisibility(View.VISIBLE);
                mBinding.rvKeywords.setVisibility(View.VISIBLE);
                mBinding.ivMute.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setEnableRefresh(true);
                // Portrait posts true on HIDE_TAB and landscape posts false, so observers of that
                // key get opposite values for the two orientations.
                LiveDataBus.get().with(IntentConstant.HIDE_TAB).setValue(true);
                mBinding.nsvContent.setScrollingEnabled(true);

                mBinding.refreshLayout.setEnableRefresh(true);
                mBinding.rvLecturers.setVisibility(View.VISIBLE);
                mBinding.cg1.setVisibility(View.VISIBLE);
                // The 200 ms delay gives the views made visible above time to lay out before the
                // saved offset in lastScrollY is applied.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nsvContent.scrollTo(0, lastScrollY);
                    }
                }, 200);
                // The subtitle view is removed and rebuilt on each rotation: with default
                // arguments in portrait and with (18, 17) in landscape.
                mBinding.player.removeView(mBinding.player.mSubtitleView);
                mBinding.player.initSubtitleView();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.player.removeView(mBinding.player.mSubtitleView);
                mBinding.player.initSubtitleView(18, 17);
                Drawable background = getResources().getDrawable(R.drawable.back_000000_bg);
                mActivity.getWindow().setBackgroundDrawable(background);
                //隐藏虚拟按键, 并且全屏
                if (!isStrangePhone()) {
                    mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mBinding.player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                mBinding.cl1.setVisibility(View.GONE);
                mBinding.flTop.setVisibility(View.GONE);
                mBinding.rvKeywords.setVisibility(View.GONE);
                mBinding.ll2.setVisibility(View.GONE);
                mBinding.ivMute.setVisibility(View.GONE);
                mBinding.refreshLayout.setEnableRefresh(false);
                mBinding.rvLecturers.setVisibility(View.GONE);
                mBinding.cg1.setVisibility(View.GONE);
                LiveDataBus.get().with(IntentConstant.HIDE_TAB).setValue(false);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.player.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // In landscape the player height is screenWidth, the width captured in initView.
                params.height = screenWidth;
                // Scrolls to the top and then locks scrolling. The listener ignores the resulting
                // 0, so lastScrollY keeps the portrait offset.
                mBinding.nsvContent.scrollTo(0, 0);
                mBinding.nsvContent.setScrollingEnabled(false);
            }
        }
    }

    /**
     * 不设置全屏标志的机型
     */
    private boolean isStrangePhone() {
        // Compares Build.DEVICE without regard to case; the last two entries also require a
        // matching Build.MANUFACTURER.
        if ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An inner (non-static) class, so it reads the enclosing fragment's mViewModel.
     */
    public class CouponPop extends FullScreenPopupView {
        public CouponPop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            SimpleDraweeView ivCoupon = findViewById(R.id.iv_coupon);
            // The image comes from whatever coupon URL the view model holds when onCreate runs.
            FrescoUtils.showBasicPic(mViewModel.getNewUserCouponUrl().getValue(), ivCoupon);
            TextView tvSure = findViewById(R.id.tv_sure);
            // Confirming claims the coupon through the view model and then closes the popup.
            tvSure.setOnClickListener(v -> {
                mViewModel.receiveCoupon();
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_coupon;
        }
    }
}
