/*
 * Shows the "my" tab. It has three grids, each laid out by a flexbox manager and backed by
 * MyItemAdapter, filled from MyViewModel's lists, plus a user header that updateInfo switches
 * between its logged-in and logged-out forms. The observers and click listeners use the adapters
 * built in initView, so initView must have run before onObserveData. Grid clicks are routed by
 * position to activities, and most targets send a logged-out user to login first. LiveDataBus
 * messages redraw the header after a profile update and toggle the unread-message dot.
 */
package com.pelviro.product.page.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.CheckUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.FragmentMyBinding;
import com.pelviro.product.entity.MineItemBean;
import com.pelviro.product.entity.UserInfoBean;
import com.pelviro.product.page.my.collect.CollectActivity;
import com.pelviro.product.page.my.coupon.CouponActivity;
import com.pelviro.product.page.my.history.HistoryActivity;
import com.pelviro.product.page.my.info.UserInfoActivity;
import com.pelviro.product.page.my.invite.InviteActivity;
import com.pelviro.product.page.my.notice.NoticeActivity;
import com.pelviro.product.page.my.purchase.PurchaseActivity;
import com.pelviro.product.page.my.redeem.InputRedeemActivity;
import com.pelviro.product.page.my.setting.SettingActivity;
import com.pelviro.product.page.my.setting.feedback.FeedBackActivity;
import com.pelviro.product.page.my.viewmodel.MyViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<MyViewModel, FragmentMyBinding> {
    /**
     * Course shortcuts grid: index 1 carries the coupon red dot and index 3 is the purchase entry,
     * so the order of its list matters for click routing.
     */
    MyItemAdapter mCourseAdapter;
    MyItemAdapter mSettingAdapter;
    MyItemAdapter mSettingAdapter2;

    public static MyFragment newInstance(String param) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString("value", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // ROW with SPACE_BETWEEN wraps items into rows and spreads each row evenly across the
        // width; all three grids use the same setup.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mActivity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        mBinding.rvCourse.setLayoutManager(layoutManager);
        mCourseAdapter = new MyItemAdapter(mActivity);
        mBinding.rvCourse.setAdapter(mCourseAdapter);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(mActivity);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        mBinding.rvSetting.setLayoutManager(layoutManager2);
        mSettingAdapter = new MyItemAdapter(mActivity);
        mBinding.rvSetting.setAdapter(mSettingAdapter);

        //第二个更多
        FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(mActivity);
        layoutManager3.setFlexDirection(FlexDirection.ROW);
        layoutManager3.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        mBinding.rvSetting2.setLayoutManager(layoutManager3);
        mSettingAdapter2 = new MyItemAdapter(mActivity);
        mBinding.rvSetting2.setAdapter(mSettingAdapter2);

        // Binding the view model lets the layout's click handlers reach MyViewModel's events.
        mBinding.setViewModel(mViewModel);

    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        // The coupon entry is expected at index 1. The size check skips the update when the list
        // has 0 or 1 items, for example before the course list has arrived.
        mViewModel.showCouponRedDot.observe(this, v -> {
            if (mCourseAdapter.getListData().size() > 1) {
                mCourseAdapter.getListData().get(1).setShowRed(v);
                mCourseAdapter.notifyDataSetChanged();
            }
        });
        // Each emission replaces the adapter's whole list through refresh.
        mViewModel.getMyCourse().observe(this, new Observer<List<MineItemBean>>() {
            @Override
            public void onChanged(List<MineItemBean> list) {
                mCourseAdapter.refresh(list);
            }
        });
        mViewModel.getMySetting().observe(this, new Observer<List<MineItemBean>>() {
            @Override
            public void onChanged(List<MineItemBean> list) {
                mSettingAdapter.refresh(list);
            }
        });
        mViewModel.getMySetting2().observe(this, new Observer<List<MineItemBean>>() {
            @Override
            public void onChanged(List<MineItemBean> list) {
                mSettingAdapter2.refresh(list);
            }
        });
        mViewModel.clickLogin.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                toLogin();
            }
        });
        mViewModel.clickEdit.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                startActivity(UserInfoActivity.class);
            }
        });
        mViewModel.clickSecret.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                startWebActivity("https://front.app.example/agreement/private.html", "隐私政策");
            }
        });
        mViewModel.clickAgreement.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                startWebActivity("https://front.app.example/agreement/private-user.html", "用户协议");
            }
        });
        // Notices need a login; a logged-out user is sent to the login screen instead.
        mViewModel.clickNotice.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                toMsg(mActivity);
            }
        });
        mCourseAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<MineItemBean>() {
            @Override
            public void onItemClick(MineItemBean item, int position) {
                // Index 3 opens PurchaseActivity without a login check, but only when cached user
                // info exists and its level isn't 2. With no cached user or with level 2, the
                // click does nothing. Indexes 0 to 2 go through clickCourse.
                if (position == 3) {
                    UserInfoBean dataBean = AppApplication.getInstance().getUserInfoBean();
                    if (dataBean != null && dataBean.getLevel() != 2) {
                        startActivity(PurchaseActivity.class);
                    }
                } else {
                    clickCourse(position, mActivity);
                }
            }
        });
        mSettingAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<MineItemBean>() {
            @Override
            public void onItemClick(MineItemBean item, int position) {
                //0设置 1分享 2隐私政策 3意见反馈
                if (position == 0) {
                    // Settings (0) and the privacy policy (2) open without a login. Any other
                    // index goes through needLogin, which handles 1 and 3.
                    startActivity(SettingActivity.class);
                }  else if (position == 2) {
                    startWebActivity("https://front.app.example/agreement/private.html", "隐私政策");
                } else {
                    needLogin(position, mActivity);
                }
            }
        });

        mSettingAdapter2.setItemClickListener(new BaseAdapter.OnItemClickListener<MineItemBean>() {
            @Override
            public void onItemClick(MineItemBean item, int position) {
                // Every item in the second grid maps to type 5, the redeem-code page, whatever its
                // position.
                needLogin(5, mActivity);
            }
        });
        // A profile edit posted on the bus under UPDATE_SUCCESS redraws the header with the bean
        // it carries.
        LiveDataBus.get().with(IntentConstant.UPDATE_SUCCESS, UserInfoBean.class).observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean dataBean) {
                updateInfo(dataBean);
            }
        });

        LiveDataBus.get().with(IntentConstant.SHOW_POINT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.hasMsg.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Opens the notice list; a logged-out user goes to login instead.
     */
    private void toMsg(Activity context) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        startActivity(NoticeActivity.class);
    }

    /**
     * After the login check, index 0 opens history, 1 opens coupons and 2 opens collections; any
     * other index opens nothing.
     */
    private void clickCourse(int type, Activity context) {
        //0学习历史 1兑换券 2我的收藏
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (type == 0) {
            startActivity(HistoryActivity.class);
        } else if (type == 1) {
            startActivity(CouponActivity.class);
        } else if (type == 2) {
            startActivity(CollectActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinding makes MyItemAdapter check the login state again for items that need
        // permission. Redrawing the header from the cached user info means that coming back after
        // a login or logout updates the screen.
        mCourseAdapter.notifyDataSetChanged();
        UserInfoBean data = AppApplication.getInstance().getUserInfoBean();
        updateInfo(data);
    }

    /**
     * When logged in, value must be non-null, because its avatar, nickname and level name are read
     * without a check.
     */
    private void updateInfo(UserInfoBean value) {
        if (isLogin()) {
            mViewModel.initTopMenu();
            mBinding.clUser.setVisibility(View.VISIBLE);
            mBinding.tvLogin.setVisibility(View.GONE);
            mBinding.fblBottom.setVisibility(View.VISIBLE);
            if (CheckUtil.isAvatar(value.getAvatarUrl())) {
                FrescoUtils.showBasicPic(value.getAvatarUrl(), mBinding.ivAvatar);
            } else {
                String format = String.format("res://%s/", mActivity.getPackageName()) + R.mipmap.default_user;
                FrescoUtils.showBasicPic(format, mBinding.ivAvatar);
            }

            mBinding.tvUserName.setText(value.getNickname());
            mBinding.tvTag.setText(value.getLevelName());
        } else {
            // Logged out, the header keeps its space but is hidden. The course list is rebuilt
            // with four entries and no dots, so index 1 stays coupons and index 3 stays the
            // purchase slot; the fourth is named "占位", which the adapter draws with its background
            // hidden.
            mBinding.clUser.setVisibility(View.INVISIBLE);
            mBinding.tvLogin.setVisibility(View.VISIBLE);
            mBinding.fblBottom.setVisibility(View.INVISIBLE);
            List<MineItemBean> list1 = new ArrayList<>();
            list1.add(new MineItemBean(getString(R.string.watch_history), R.mipmap.watch_history, false));
            list1.add(new MineItemBean(getString(R.string.coupon), R.mipmap.coupon, false));
            list1.add(new MineItemBean(getString(R.string.collections), R.mipmap.collections, false));
            list1.add(new MineItemBean("占位", R.mipmap.purchase_course, false));
            mViewModel.getMyCourse().setValue(list1);
            // This also clears the dot on whatever list the adapter currently holds, then redraws.
            if (mCourseAdapter.getListData().size() > 1) {
                mCourseAdapter.getListData().get(1).setShowRed(false);
            }
            mCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onLoginSuccessCallBack() {
        super.onLoginSuccessCallBack();
    }

    /**
     * After the login check, type 1 opens invite, 3 opens feedback and 5 opens redeem-code entry;
     * any other type opens nothing.
     */
    private void needLogin(int type, Activity context) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (type == 1) {
            startActivity(InviteActivity.class);
        } else if (type == 3) {
            startActivity(FeedBackActivity.class);
        } else if (type == 5) {
            startActivity(InputRedeemActivity.class);
        }
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.fragment_my;
    }
}
