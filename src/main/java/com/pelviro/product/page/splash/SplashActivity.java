/*
 * Runs the launch screen: it fades in the content, then asks for consent to the agreements if it
 * has not been stored yet, and otherwise starts the startup data requests. Consenting stores
 * flags, starts the privacy-dependent services and the same data requests. The version value
 * observed from the ViewModel decides what comes next: an update dialog when the server version is
 * newer, or else routing on to the guide or main page. Every path that reaches toNext finishes
 * this activity.
 */
package com.pelviro.product.page.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.util.AppUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.view.dialog.UpdateDialog;
import com.pelviro.product.databinding.ActivitySplashBinding;
import com.pelviro.product.entity.VersionBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    /**
     * Property name handed to ObjectAnimator, so the animation drives the content view's alpha.
     */
    private static final String ANIMATOR_STYLE = "alpha";
    private static final float ANIMATOR_VALUE_START = 0.0f;
    private static final float ANIMATOR_VALUE_END = 1.0f;
    /**
     * Fade length in milliseconds; the consent check waits for the fade to end.
     */
    private static final int ANIMATOR_DURATION = 2000;

    /**
     * Kept so onStop and onDestroy can cancel it; null after onDestroy.
     */
    private ObjectAnimator alphaAnimIn;

    @Override
    protected void initView() {
        // When this activity is not the task root and was started with an action, it finishes at
        // once without animating or routing.
        if (!isTaskRoot() && getIntent().getAction() != null) {
            finish();
            return;
        }
        alphaAnimIn = ObjectAnimator.ofFloat(mBinding.clContent, ANIMATOR_STYLE, ANIMATOR_VALUE_START, ANIMATOR_VALUE_END);
        alphaAnimIn.setDuration(ANIMATOR_DURATION);
        alphaAnimIn.start();
        // Added after start() but before any frame runs, so onAnimationEnd is still delivered. On
        // Android, cancel() also calls onAnimationEnd, so this listener runs when the fade is cut
        // short too.
        alphaAnimIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!MMKVUtil.getInstance().getValue(MMKVConstant.AGREE_PRIVACY_POLICY, false)) {
                    showAgreementDialog();
                } else {
                    initAppData();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling a running fade ends it here, which fires the listener above.
        if (alphaAnimIn != null) {
            alphaAnimIn.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alphaAnimIn != null) {
            alphaAnimIn.cancel();
            // Listeners are removed and the reference cleared so the destroyed activity is no
            // longer held by the animator.
            alphaAnimIn.removeAllListeners();
            alphaAnimIn = null;
        }
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        // Navigation away from the splash starts only inside this observer or the update dialog it
        // opens, so the activity stays until a version value arrives.
        mViewModel.getVersionBean().observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean versionBean) {
                if (versionBean != null) {
                    String version = versionBean.getVersion();
                    String versionName = AppUtil.getVersionName(mActivityThis);
                    if (TextUtils.isEmpty(version)) {
                        toNext();
                        return;
                    }
                    // The dot is escaped because split takes a regular expression. A server
                    // version with fewer than three parts skips the update check.
                    String[] version1s = version.split("\\.");
                    if (version1s.length < 3) {
                        toNext();
                        return;
                    }
                    String[] version2s = versionName.split("\\.");
                    // Compares major, then minor, then patch as integers, so "10" beats "9".
                    // Example: server "2.1.0" and installed "2.0.9" have equal majors and minor 1
                    // > 0, so the dialog opens. With "2.0.9" against "2.0.9" no part is greater,
                    // so it goes to toNext.
                    if (Integer.parseInt(version1s[0]) > Integer.parseInt(version2s[0]) ||
                            (Integer.parseInt(version1s[0]) == Integer.parseInt(version2s[0])
                                    && Integer.parseInt(version1s[1]) > Integer.parseInt(version2s[1])) ||
                            (Integer.parseInt(version1s[0]) == Integer.parseInt(version2s[0])
                                    && Integer.parseInt(version1s[1]) == Integer.parseInt(version2s[1])
                                    && Integer.parseInt(version1s[2]) > Integer.parseInt(version2s[2]))) {
                        // Touching outside does not close the dialog, so the user leaves through
                        // download or cancel. The force flag is passed to UpdateDialog, which
                        // decides how it is used.
                        new XPopup.Builder(mActivityThis)
                                .dismissOnTouchOutside(false)
                                .asCustom(new UpdateDialog(mActivityThis, versionBean.isForceUpdate(),
                                        versionBean.getVersion(), versionBean.getUpdateContent(), new UpdateDialog.OnDownloadListener() {
                                    @Override
                                    public void download() {
                                        goMarket(versionBean);
                                    }

                                    @Override
                                    public void cancel() {
                                        toNext();
                                    }
                                })).show();
                    } else {
                        toNext();
                    }
                } else {
                    toNext();
                }
            }
        });
    }

    /**
     * First tries a store page for this package. If no app can handle that URI, or starting it
     * throws ActivityNotFoundException, it opens the server's download URL in whatever app handles
     * it.
     */
    public void goMarket(VersionBean versionBean) {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Uri uri2 = Uri.parse(versionBean.getDownloadUrl());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(intent2);
            }
        } catch (ActivityNotFoundException anfe) {
            Uri uri2 = Uri.parse(versionBean.getDownloadUrl());
            Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
            startActivity(intent2);
        }
    }

    /**
     * The guide page is shown until the SHOW_GUIDE flag is true. After that the main page opens,
     * and when not logged in a login screen is opened after it so it sits on top. A pre-login
     * value of 2 goes through toLogin; any other value opens the phone login page with
     * LOGIN_REQUEST_CODE.
     */
    private void toNext() {
        if (!MMKVUtil.getInstance().getValue(MMKVConstant.SHOW_GUIDE, false)) {
            ARouter.getInstance().build("/know/activity/guide")
                    .withTransition(R.anim.splash_fade_in, R.anim.splash_fade_out)
                    .navigation(mActivityThis);
        } else {
            // 跳转首页
            ARouter.getInstance().build("/know/activity/main")
                    .withTransition(R.anim.splash_fade_in, R.anim.splash_fade_out)
                    .navigation(mActivityThis);
            // 跳转登录
            if (!isLogin()) {
                if (AppApplication.getInstance().getPreLogin() == 2) {
                    toLogin();
                } else {
                    ARouter.getInstance().build("/login/activity/phone")
                            .navigation(mActivityThis, PageJumpConstant.LOGIN_REQUEST_CODE);
                }
            }
        }
        // Runs on every branch, so the splash is removed from the back stack.
        finish();
    }

    /**
     * Reached either from the fade end when consent is already stored, or from the consent button.
     * It fires the ViewModel requests one after another without waiting; the version result comes
     * back through the observer in onObserveData.
     */
    final void initAppData() {
        mViewModel.getDistrict();
        mViewModel.getStaticDictionary();
        mViewModel.getVersion();

        mViewModel.refreshToken();
    }

    private void showAgreementDialog() {
        AgreementPopup agreementPopup = new AgreementPopup(mActivityThis);
        // The navigation bar is tinted black_bg while the full-screen agreement popup is up.
        BasePopupView basePopupView = new XPopup.Builder(mActivityThis)
                        .navigationBarColor(getResources().getColor(R.color.black_bg))
                        .asCustom(agreementPopup);
        // The popup view was just built, so this check guards one instance only and does not stop
        // a second call from building another.
        if (!basePopupView.isShow()) {
            basePopupView.show();
        }
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_splash;
    }

    /**
     * Wraps a plain click listener as a span. The link text is drawn without an underline and in
     * color_AF9FFF.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(@NonNull View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); //去掉下划线
            ds.setColor(getResources().getColor(R.color.color_AF9FFF));
        }
    }

    /**
     * Full-screen consent popup that uses dialog_view_agreement and wires its four TextViews in
     * onCreate.
     */
    public class AgreementPopup extends FullScreenPopupView {

        public AgreementPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            TextView cancelTv = findViewById(R.id.tv_cancel);
            TextView confirmTv = findViewById(R.id.tv_confirm);
            TextView contentTv = findViewById(R.id.tv_content);
            TextView agreementTv = findViewById(R.id.tv_agreement);
            contentTv.setText("感谢您对Know+一直以来的信任！\n\n" +
                    "我们根据最新的监管要求更新了Know+《隐私政策》，特向您说明如下：\n\n" +
                    "1. 为向您提供学习相关基本功能，我们会收集、使用必要信息；\n\n" +
                    "2. 为保证您的帐号与使用安全，您需要授权我们获取您的设备权限，您有权拒绝或取消授权，取消后将不影响您使用我们提供的其他服务；\n");
            // Span offsets 5–11 and 12–18 are character positions within this string that cover
            // the two bracketed titles. Changing the text means counting the offsets again.
            SpannableString ss = new SpannableString("阅读完整版《用户协议》和《隐私政策》了解全部的条款内容。\n");
            ss.setSpan(new Clickable(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            ARouter.getInstance().build("/currency/activity/displayWeb")
                                    .withString(IntentConstant.URL, "https://front.product.example/agreement/private-user.html")
                                    .withString(IntentConstant.TITLE, "用户协议")
                                    .navigation();
                        }
                    }), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new Clickable(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            // 跳转隐私政策
                            ARouter.getInstance().build("/currency/activity/displayWeb")
                                    .withString(IntentConstant.URL, "https://front.product.example/agreement/private.html")
                                    .withString(IntentConstant.TITLE, "隐私政策")
                                    .navigation();
                        }
                    }), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementTv.setText(ss);
            // Without LinkMovementMethod, taps on a TextView are not passed to ClickableSpan, so
            // both links would do nothing.
            agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks again instead of closing. The empty confirm handler only dismisses this
                    // prompt, leaving the agreement popup in place, while the other button exits
                    // the app.
                    new XPopup.Builder(mActivityThis)
                            .asConfirm("温馨提示", "您需要同意才能继续使用我们的服务哦。", "暂不", "去同意",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            AppApplication.exitApp();
                                        }
                                    }, false)
                            .show();
                }
            });
            confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileLog.i(TAG, "同意了协议,开始初始化极光认证");
                    // Both flags are saved before initPrivacyService is called, so that code and
                    // later launches see the consent; the next launch goes straight to
                    // initAppData.
                    MMKVUtil.getInstance().saveValue(MMKVConstant.AGREE_PRIVACY_POLICY, true);
                    MMKVUtil.getInstance().saveValue(MMKVConstant.JPUSH_AGREE,true);
                    AppApplication.getInstance().initPrivacyService();

                    // Timeout is 30000 ms. The callback only logs a failure, and initJVerify runs
                    // only on result code 8000.
                    JVerificationInterface.init(mActivityThis, 30000, new RequestCallback<String>() {
                        @Override
                        public void onResult(int code, String result) {
                            FileLog.i(TAG, "code = " + code + " msg = " + result);
                            if (code == 8000) {
                                FileLog.i(TAG, "初始化极光认证成功");
                                initJVerify();
                            }
                        }
                    });
                    // Called right away, not inside the callback above, so the startup requests
                    // and the version check do not wait for verification setup.
                    initAppData();
                }
            });
        }

        @Override
        protected void onShow() {
            // Adds nothing beyond the parent's onShow.
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_view_agreement;
        }
    }

}
