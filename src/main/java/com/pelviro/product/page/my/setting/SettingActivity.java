/*
 * Shows the settings screen and turns the view model's click events into navigation, popups and
 * logout. Taps reach the view model through the binding model set in initView. They come back as
 * SingleLiveEvents observed in onObserveData, and the two popups attach the throttled listener
 * classes to their buttons. Logout goes from LogoutDialogConfirmListener over the LiveDataBus
 * LOGOUT key to this activity, which calls logoutUser, while account cancellation goes from
 * CancelConfirmPopup straight to logoffUser. Both requests end in SettingViewModel.clear, whose
 * logoutSuccess event sends the user to the main route.
 */
package com.pelviro.product.page.my.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseVideoActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.AppUtil;
import com.pelviro.product.common.util.NotificationUtil;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivitySettingBinding;
import com.pelviro.product.page.my.setting.about.AboutActivity;
import com.pelviro.product.page.my.setting.feedback.FeedBackActivity;
import com.pelviro.product.page.my.setting.privacy.PrivacyActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class SettingActivity extends BaseVideoActivity<SettingViewModel, ActivitySettingBinding> {



    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.logoutSuccess.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Fired by SettingViewModel.clear after logout or cancellation, whether the
                // request succeeded or failed. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
                // existing main screen instead of stacking a new one.
                ARouter.getInstance().build("/know/activity/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(mActivityThis);
            }
        });
        mViewModel.cancelClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                showCancelConfirmDialog();
            }
        });
        mViewModel.logoutClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // A new LogoutDialog is built on each click, and its buttons get their throttled
                // listeners in its onCreate.
                new XPopup.Builder(mActivityThis)
                        .asCustom(new LogoutDialog(mActivityThis))
                        .show();
            }
        });
        mViewModel.versionClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
            }
        });
        mViewModel.aboutClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                startActivity(AboutActivity.class);
            }
        });
        mViewModel.policyClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                startActivity(PrivacyActivity.class);
            }
        });
        mViewModel.feedClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                doFeedBack(mActivityThis);
            }
        });
        // Only a true value acts; the key is set true by LogoutDialogConfirmListener. The player
        // release and notification clearing happen before the request, so they take effect even if
        // the request fails.
        LiveDataBus.get().with(IntentConstant.LOGOUT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if(b){
                    PlayerFactory.release();
                    NotificationUtil.getInstance().clearNotification(mActivityThis);
                    mViewModel.logoutUser();
                }

            }
        });
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_setting ;
    }

    @Override
    protected void initView() {
        // The layout's click bindings call into this model, so it must be set before the user can
        // tap anything.
        mBinding.setModel(mViewModel);
        mBinding.tvVersion.setText(String.format("v%s",AppUtil.getVersionName(mActivityThis)));
        // An empty or null nickname counts as logged out, so both the logout row and the
        // cancel-account row are hidden.
        mBinding.tvLogout.setVisibility(TextUtils.isEmpty(AppApplication.getInstance().getUserInfoBean().getNickname())? View.GONE:View.VISIBLE);
        mBinding.clCancel.setVisibility(TextUtils.isEmpty(AppApplication.getInstance().getUserInfoBean().getNickname())? View.GONE:View.VISIBLE);

    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        actionBarLayout.setTitle("设置",(v)->{
                    onBackPressed();
                });

        return actionBarLayout;
    }

    @NonNull
    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    private void doFeedBack(Activity activity){
        // Feedback needs a login; without one the login flow starts instead and FeedBackActivity
        // is not opened. The activity argument is not used.
        if (!isLogin()){
            toLogin();
            return;
        }
        startActivity(FeedBackActivity.class);
    }
    /**
     * Static nested bottom popup with no reference to the activity. Its listeners reach it only
     * through their dialog field.
     */
    public static class LogoutDialog extends BottomPopupView {
        public LogoutDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // tv_cancel and tv_logout must exist in logout_notice; otherwise findViewById returns
            // null and setOnClickListener throws.
            TextView mCancel = findViewById(R.id.tv_cancel);
            TextView mLogout = findViewById(R.id.tv_logout);
            mCancel.setOnClickListener(new LogoutDialogCancelListener(this));
            mLogout.setOnClickListener(new LogoutDialogConfirmListener(this));
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.logout_notice;
        }
    }


    private void showCancelConfirmDialog(){
        // A fresh popup is created on every cancel-account click.
        CancelConfirmPopup dialog = new CancelConfirmPopup(mActivityThis);
        BasePopupView popupView = new XPopup.Builder(mActivityThis)
                .asCustom(dialog);
        if (!popupView.isShow()){
            popupView.show();
        }
    }

    /**
     * An inner, non-static class, so confirmLogoff can reach the enclosing activity's mViewModel.
     */
    public class CancelConfirmPopup extends FullScreenPopupView {
        public CancelConfirmPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            TextView mCancel = findViewById(R.id.tv_cancel);
            TextView mConfirm = findViewById(R.id.tv_confirm);
            TextView mContent = findViewById(R.id.tv_content);
            // The warning is shown above the buttons. It says cancellation cannot be undone and
            // that the account's profile, history, records, coupons and purchased content are
            // cleared.
            String contentStr = "帐号注销是不可恢复的操作，请您仔细考虑，" +
                    "谨慎操作。操作前务必审慎阅读、充分理解以下内容。\n\n" +
                    "帐号成功注销后，您将无法登录、使用该帐号" +
                    "（即使您使用相同的手机号码或微信帐号注册并使用Know+），" +
                    "该帐号的资产、权益、记录等一切内容（包括但不限于以下所列），将视为您自愿放弃。" +
                    "注销帐号的行为并不代表该帐号注销前的帐号行为和相关责任得到任何豁免或减轻。\n\n" +

                    "a.该帐号将无法登录和使用，帐号的全部个人资料和历史信息将无法找回。\n\n"+

                    "b.该帐号下的所有使用记录，包括不限于知识卡片、历史记录、收藏记录、学习数据等都将被清空，无法继续使用且无法恢复。\n\n"+

                    "c.该帐号下的优惠券、已购买的内容数据都将被清空，无法继续使用且无法恢复。" +
                    "\n\n";

            mContent.setText(contentStr);

            // Cancel only dismisses the popup, and confirm calls confirmLogoff; both go through
            // the throttled listener classes.
            mCancel.setOnClickListener(new CancelConfirmPopupCancelListener(this));
            mConfirm.setOnClickListener(new CancelConfirmPopupConfirmListener(this));

        }

        // 供确认按钮的点击监听调用，注销当前帐号
        void confirmLogoff() {
            mViewModel.logoffUser();
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            // The layout must contain tv_cancel, tv_confirm and tv_content for onCreate's lookups.
            return R.layout.dialog_view_cancel_confirm;
        }
    }
}
