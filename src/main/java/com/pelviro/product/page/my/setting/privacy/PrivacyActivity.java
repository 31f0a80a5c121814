/*
 * Shows the privacy settings screen, which has a push-notification consent switch and a link to
 * the privacy policy. The switch starts from the consent flag stored through MMKVUtil. Turning it
 * on saves consent and starts push through the application object. Turning it off first shows a
 * confirm dialog: confirming clears the flag and stops push, and cancelling puts the switch back
 * on. The policy link goes through the view model's policyClick event, which is observed here and
 * opens a web page.
 */
package com.pelviro.product.page.my.setting.privacy;

import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseVideoActivity;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityPrivacyBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class PrivacyActivity extends BaseVideoActivity<PrivacyViewModel, ActivityPrivacyBinding> {

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        // The back action in the title bar does the same as the system back key.
        actionBarLayout.setTitle("隐私设置", view -> {
            onBackPressed();
        });
        return actionBarLayout;
    }

    @Override
    protected void initView() {
        mBinding.setModel(mViewModel);

        // Consent defaults to false, so the switch starts off when no value has been stored yet.
        boolean agree = MMKVUtil.getInstance().getValue(MMKVConstant.JPUSH_AGREE, false);
        mBinding.btnSwitch.setChecked(agree);
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();

        mViewModel.policyClick.observe(this, unused -> {
            startWebActivity("https://front.app.example/agreement/private.html", "隐私政策");
        });

        // Turning the switch on takes effect at once, while turning it off waits for the dialog's
        // answer.
        mBinding.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change to on writes the flag again and calls initJPush, even if push was
                // already running.
                if (isChecked) {
                    MMKVUtil.getInstance().saveValue(MMKVConstant.JPUSH_AGREE, true);
                    AppApplication.getInstance().initJPush();
                } else {
                    // Push is only turned off once the user confirms the dialog
                    new XPopup.Builder(mActivityThis).asConfirm("温馨提示", "取消后您将无法使用我们的消息推送功能哦。", "暂不",
                            "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    MMKVUtil.getInstance().saveValue(MMKVConstant.JPUSH_AGREE, false);
                                    JPushInterface.stopPush(mActivityThis);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Putting the switch back on calls this listener again with
                                    // isChecked true, which saves consent again and calls
                                    // initJPush a second time.
                                    mBinding.btnSwitch.setChecked(true);
                                }
                            }, false).show();
                }
            }
        });
    }
}
