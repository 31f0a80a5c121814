/*
 * Invite screen that shows the user's own invite code, a server-provided background image and a
 * coupon, and shares a downloaded poster through WeChatShareUtil. onLoadData starts three
 * independent requests on InviteViewModel. These are the coupon list, the poster download that
 * stores a file path in shareImageFilePath, and the invite info that supplies the background URL
 * and the rule text. The observers set up in onObserveData react to whichever result arrives
 * first. The invite event shares only once a poster path exists, and the rules button opens a
 * full-screen RulePopup only when both the title and the rule text are non-empty.
 */
package com.pelviro.product.page.my.invite;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.aop.click.QuickClick;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.util.BitmapUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.databinding.ActivityInviteBinding;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.page.wechat.WeChatShareUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * @description: 邀请好友
 */

public class InviteActivity extends BaseActivity<InviteViewModel, ActivityInviteBinding> {

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        mBinding.setModel(mViewModel);
        // The code comes from the cached user info; a missing user or an empty code falls back to
        // an empty string, so the field is never null.
        mViewModel.inviteCode.set(AppApplication.getInstance().getUserInfoBean() != null && !TextUtils.isEmpty(AppApplication.getInstance().getUserInfoBean().getInviteCode()) ? AppApplication.getInstance().getUserInfoBean().getInviteCode() : "");
    }


    @Override
    protected View initActionBarView() {
        // A custom action bar carries the back action and a right-hand rules button.
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        actionBarLayout.setTitle("邀请好友加入know+", v -> {
            onBackPressed();
        });

        actionBarLayout.setRightTextButton("活动规则", new View.OnClickListener() {
            @QuickClick
            @Override
            public void onClick(View v) {
                // titleString has a default value, but contentString stays null until
                // getInviteBackground returns an activityRule, so clicks before then do nothing.
                if (!TextUtils.isEmpty(mViewModel.titleString.get()) && !TextUtils.isEmpty(mViewModel.contentString.get())){
                    showRuleDialog(mViewModel.titleString.get(),mViewModel.contentString.get());
                }
            }
        });

        return actionBarLayout;
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();

        // The background is reloaded each time the invite info response supplies an imageUrl.
        mViewModel.backgroundUrl.observe(this, s -> {
            FrescoUtils.showBasicPic(s, mBinding.ivBg);
        });

        mViewModel.clickInvite.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Sharing needs the poster file written by getImage; until that download finishes
                // the path is null and the click is ignored.
                if (!TextUtils.isEmpty(mViewModel.shareImageFilePath.getValue())){
                    try {
                        // Any exception from decoding the file or sharing is only printed, and the
                        // screen stays as it is.
                        Bitmap bitmap = BitmapUtil.factoryFileToBitmap(mViewModel.shareImageFilePath.getValue());
                        WeChatShareUtil.sharePoster(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mViewModel.getNewInviteCoupon().observe(this, new Observer<CouponVOBean>() {
            @Override
            public void onChanged(CouponVOBean couponVOBean) {
                mBinding.setCoupon(couponVOBean);
            }
        });

    }


    @Override
    protected void onLoadData() {
        super.onLoadData();
        // The three requests run independently and may complete in any order.
        mViewModel.getCouponList();
        mViewModel.getImage();
        mViewModel.getInviteBackground();
    }

    /**
     * 活动规则弹窗
     */
    final void showRuleDialog(String title, String content){
        // Wraps the title and rule text in a RulePopup and shows it through XPopup's builder as a
        // custom view.
        RulePopup rulePopup = new RulePopup(mActivityThis, title, content);
        BasePopupView rulePopupView = new XPopup.Builder(mActivityThis).asCustom(rulePopup);
        if (!rulePopupView.isShow()) {
            rulePopupView.show();
        }
    }



    /**
     * 活动规则弹框
     */
    public class RulePopup extends FullScreenPopupView {
        /**
         * Title and text are held until onCreate, when the popup's own views exist and can be
         * filled.
         */
        private String mTitleString;
        private String mContentString;

        public RulePopup(@NonNull Context context, String title, String content) {
            super(context);
            this.mTitleString = title;
            this.mContentString = content;
        }

        @Override
        protected void onCreate() {
            // These views come from the layout named by getImplLayoutId, and the close icon
            // dismisses the popup.
            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvContent = findViewById(R.id.tv_content);
            ImageView ivClose = findViewById(R.id.iv_close);
            tvTitle.setText(mTitleString);
            tvContent.setText(mContentString);
            ivClose.setOnClickListener(v -> {
                dismiss();
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            // This layout must contain tv_title, tv_content and iv_close, since onCreate looks
            // them up by those ids.
            return R.layout.dialog_view_rule;
        }
    }

}
