/*
 * Provides a shared base for activities that pairs a layout, optionally data-bound, with a
 * ViewModel resolved from the concrete class, and runs the one-tap phone login and phone-binding
 * flows. onCreate fixes the order: layout, ViewModel, initData, action bar, initView, pre-login,
 * onObserveData, then observers that link the WeChat code bus and the ViewModel's bindingPhone and
 * setPassWord streams back to login, bind and user-info calls. toLogin and toBindPhone build the
 * verification SDK's authorization page and send its result to the ViewModel or to manual login
 * and bind pages. The fields isClickLogin, isClickBind and isCheckBox carry state from the page's
 * button callbacks to the observers. App-wide flags on AppApplication decide whether those
 * observers act without a click.
 */
package com.pelviro.product.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.interfaces.IViewMonitor;
import com.pelviro.product.common.interfaces.ViewMonitorImpl;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.DialogManager;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.ObjectClassUtil;
import com.pelviro.product.common.util.StatusBarUtil;
import com.pelviro.product.common.util.ToastUtil;
import com.pelviro.product.common.view.dialog.DialogMaker;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.manager.KnowActivityManager;
import com.pelviro.product.manager.TripartiteManager;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.guide.GuideActivity;
import com.pelviro.product.page.splash.SplashActivity;
import com.pelviro.product.page.web.DisplayWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * mViewModel is looked up with the class that ObjectClassUtil.analysisClassInfo returns for this
 * instance, then cast to VM, so that class has to match VM. VDB is only assigned on the
 * data-binding path. Subclasses must implement initView and may override the protected hooks that
 * onCreate and onResume call.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends RxAppCompatActivity implements IViewMonitor {

    /**
     * Debug
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Set only when onBindLayoutId returns 0 or less; stays null when a subclass supplies a plain
     * layout id.
     */
    public VDB mBinding;//视图绑定
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance is returned
     * across configuration changes.
     */
    protected VM mViewModel;
    /**
     * 生命周期
     */
    private ActivityState mState = ActivityState.NONE;
    /**
     * The same object as this, assigned in onCreate; the dialog helpers check it for null because
     * it is unset before onCreate runs.
     */
    public Activity mActivityThis;

    private Toast mInfoToast = null;
    /**
     * 加载ActionBar视图
     *
     * @return view
     */
    protected View initActionBarView() {
        // The default null makes onCreateActionBar hide the support action bar; return a view to
        // show it as the custom action bar.
        return null;
    }

    /**
     * Holds the last progress dialog from DialogMaker and serves as the guard against opening a
     * second one while it is still showing.
     */
    private Dialog mWaitingDialog;

    /**
     * 是不是第一次加载页面
     */
    private boolean mIsFirstLoad = true;

    /**
     * 隐藏系统UI
     */
    protected boolean mHideSystemUI = false;

    /**
     * 是否有ActionBar
     */
    protected boolean mHasActionBar = true;
    /**
     * Set by the WeChat button on the one-tap login page and consumed once by the bindingPhone
     * observer, unless the app-wide splash-bind flag makes that observer act without it.
     */
    public boolean isClickBind;
    /**
     * Set by the WeChat button and consumed once by the WE_CHAT_CODE observer, so only the
     * activity that started the WeChat login uses the code, unless the splash flag is set.
     */
    private boolean isClickLogin;
    /**
     * A field shared by toLogin and toBindPhone; each clears and refills it before passing it to
     * the SDK config.
     */
    private List<PrivacyBean> privacyBeans = new ArrayList<>();
    /**
     * Mirrors the agreement checkbox on the authorization page through the event listener. Reset
     * to false at the start of each flow because the page opens unchecked
     * (setPrivacyState(false)).
     */
    private boolean isCheckBox;

    /**
     * 加载视图
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setNavigationBarColor exists only from API 21, hence the version guard.
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black_bg));
        }
        FileLog.i(TAG, "onCreate");
        Drawable background = getResources().getDrawable(R.drawable.back_bg);
        getWindow().setBackgroundDrawable(background);
        // 设置为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Assigned before the layout and ViewModel steps because DataBindingUtil.setContentView
        // and later helpers use it.
        mActivityThis = this;
        // ARouter fills the @Autowired fields from the launching intent's extras here, before any
        // subclass hook runs.
        ARouter.getInstance().inject(this);
        // A positive id from onBindLayoutId inflates a plain layout and leaves mBinding null;
        // otherwise the id from onDataBindLayout is inflated through data binding.
        if (onBindLayoutId() > 0) {
            setContentView(onBindLayoutId());
        } else {
            mBinding = DataBindingUtil.setContentView(mActivityThis, onDataBindLayout());//绑定视图
        }
        // Because of erasure, the cast to VM is only checked against BaseViewModel at runtime.
        Class clazz = ObjectClassUtil.analysisClassInfo(this);
        mViewModel = (VM) new ViewModelProvider(this).get(clazz);//获取model

        // State becomes CREATE before the subclass hooks run, so getActivityState reports it
        // during initData and initView.
        mState = ActivityState.CREATE;
        // initData runs before the action bar and initView, so views can be built from the data
        // prepared here.
        initData();
        StatusBarUtil.setStatusBarColor(mActivityThis, R.color.black_bg);
        // 创建Action Bar
        onCreateActionBar();
        // 初始化View
        initView();
        // Starts pre-login early so that a later toLogin can find getPreLogin() == 2 and open the
        // one-tap page instead of the phone login page.
        initJVerify();
        // Subclass observers are registered before the shared observers below.
        onObserveData();
        // Each activity built on this base observes the WeChat code bus. With the splash flag set,
        // each active observer calls weChatLogin. Otherwise only the activity whose WeChat button
        // set isClickLogin calls it, and it clears the flag so that a later code is not used
        // twice.
        LiveDataBus.get().with(IntentConstant.WE_CHAT_CODE, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                FileLog.i(TAG, "onChanged: "+isClickLogin+"   "+AppApplication.getInstance().isFromSplash());
                if (AppApplication.getInstance().isFromSplash()){
                    mViewModel.weChatLogin(s);
                }else {
                    if (!isClickLogin) return;
                    mViewModel.weChatLogin(s);
                    isClickLogin=false;
                    FileLog.i(TAG, "onChanged:return:"+isClickLogin);
                }

            }
        });
        // bindingPhone carries the unionId to bind. The same splash/click split decides whether
        // this activity opens the bind page. isClickBind is cleared before toBindPhone, so a
        // repeat emission during the flow is ignored.
        mViewModel.bindingPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                FileLog.i(TAG, "onChanged:bindingPhone:"+AppApplication.getInstance().isFromSplashBind());
                if (AppApplication.getInstance().isFromSplashBind()){
                    toBindPhone(s);

                }else {
                    if (!isClickBind) return;
                    isClickBind=false;
                    toBindPhone(s);
                }
            }
        });
        // After a password is set the user info is reloaded; the emitted value itself is not used.
        mViewModel.setPassWord.observe(this, s -> {
            mViewModel.getUserInfo();
        });
        // Pushed last, so the manager only holds activities that got through onCreate; onDestroy
        // pops it again.
        KnowActivityManager.getInstance().pushActivity(this);
    }

    /**
     * View层可用流程
     */
    @Override
    protected void onStart() {
        super.onStart();
        FileLog.i(TAG, "onStart");
        mState = ActivityState.START;
        // onPostViewShow here pairs with onPostViewHide in onStop, so each visible period of the
        // page is reported once at start and once at stop.
        onPostViewShow();
        // View层可用
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) //在子线程中运行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();
    }

    /**
     * 首次onResume时加载页面数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        FileLog.i(TAG, "onResume");
        mState = ActivityState.RESUME;
        // mIsFirstLoad makes onLoadData run once per instance, on the first resume. Returning from
        // another page does not reload. A recreated activity is a new instance and loads again.
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            onLoadData();
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // View层不可用
        FileLog.i(TAG, "onPause");
        mState = ActivityState.PAUSE;
    }

    @Override
    protected void onStop() {
        super.onStop();
        FileLog.i(TAG, "onStop");
        mState = ActivityState.STOP;
        onPostViewHide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileLog.i(TAG, "onDestroy");
        this.mInfoToast = null;
        mState = ActivityState.DESTROY;
        // Removed from the activity manager on destroy to balance the push at the end of onCreate.
        KnowActivityManager.getInstance().popActivity(this);
    }

    /**
     * 用户交互
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mState keeps only the last callback seen, so after this it reads SAVEINSTANCE rather
        // than STOP until the next lifecycle callback.
        mState = ActivityState.SAVEINSTANCE;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The framework calls this between onStart and onResume, so onResume soon overwrites
        // RESTOREINSTANCE with RESUME.
        mState = ActivityState.RESTOREINSTANCE;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FileLog.i(TAG, "onRestart");
        mState = ActivityState.RESTART;
    }

    /**
     * 创建顶部的ActionBar
     */
    private void onCreateActionBar() {
        // With no support action bar, for example under a NoActionBar theme, nothing happens. With
        // one but no custom view it is hidden. Otherwise all title, home and logo display is
        // turned off and only the custom view shows.
        ActionBar actionBar = getSupportActionBar();
        // 获取ActionBar显示布局
        View customView = initActionBarView();
        if (actionBar == null) {
            return;
        }
        if (customView == null) {
            // 隐藏ActionBar
            actionBar.hide();
            return;
        }

        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(customView);
        actionBar.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation 0 removes the shadow under the custom bar; the guard limits the call to
            // API 21 and above.
            getSupportActionBar().setElevation(0);
        }
    }

    /**
     * Returns the last recorded callback, not a combined state: after onSaveInstanceState it reads
     * SAVEINSTANCE even though the activity is stopped.
     */
    public ActivityState getActivityState() {
        return mState;
    }

    /**
     * 显示Toast
     *
     * @param msg 显示信息
     */
    public void showToast(String msg) {
        // Delegates to ToastUtil with the application context and a short duration; the int
        // overload resolves the string resource first.
        ToastUtil.show(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int msgID) {
        showToast(getResources().getString(msgID));
    }

    /**
     * show Loading
     *
     * @param isShow isShow
     */
    public void observeLoadingDialog(boolean isShow) {
        // Suited to observing a LiveData loading flag: true shows the waiting dialog with an empty
        // message, false dismisses it.
        observeLoadingDialog(isShow, "");
    }

    /**
     * @param isShow isShow
     * @param msg    loading str
     */
    public void observeLoadingDialog(boolean isShow, String msg) {
        if (isShow) {
            showWaitingDialog(msg);
        } else {
            dismissWaitingDialog();
        }
    }

    /**
     * 显示等待Dialog
     *
     * @param msgID message integer
     */
    public void showWaitingDialog(int msgID) {
        showWaitingDialog(getResources().getString(msgID));
    }

    /**
     * 显示等待Dialog
     *
     * @param msg 提示信息
     */
    public void showWaitingDialog(String msg) {
        showWaitingDialog(msg, true, null);
    }

    /**
     * 显示等待Dialog
     *
     * @param msg          提示信息
     * @param isCancelable 可取消状态
     */
    public void showWaitingDialog(String msg, boolean isCancelable) {
        showWaitingDialog(msg, isCancelable, null);
    }

    /**
     * 显示等待Dialog
     *
     * @param msg      提示信息
     * @param listener 取消事件监听器
     */
    public void showWaitingDialog(String msg, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        // Chain of overloads: a message alone gives cancelable true and no listener. This form
        // always passes false for isTouchOutsizeCanceled.
        showWaitingDialog(msg, false, isCancelable, listener);
    }

    /**
     * 显示等待Dialog
     *
     * @param msg          提示信息
     * @param isCancelable 可用点击空白取消
     * @param listener     取消事件监听器
     */
    public void showWaitingDialog(String msg, boolean isTouchOutsizeCanceled, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        // A dialog that is still showing turns repeat calls into no-ops, so nested show calls
        // never stack dialogs and a single dismiss closes it.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            return;
        }

        // Showing a dialog on a destroyed activity's window fails, so the call is dropped.
        if (mActivityThis == null || mActivityThis.isDestroyed()) {
            return;
        }
        // Creation and assignment are posted to the UI thread, so callers on background threads
        // may use this method.
        runOnUiThread(
                () -> mWaitingDialog = DialogMaker.showProgressDialog(mActivityThis, msg, isTouchOutsizeCanceled, isCancelable, listener)
        );
    }

    /**
     * 取消Loading Dialog
     */
    public void dismissWaitingDialog() {
        if (mActivityThis == null || mActivityThis.isDestroyed()) {
            return;
        }
        // The dismiss is posted to the UI thread and wrapped in try/catch, so a failure only
        // prints a stack trace. mWaitingDialog is not cleared, and the next show creates a new
        // dialog because the old one is no longer showing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mWaitingDialog != null) {
                        mWaitingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A separate loader on the DialogManager singleton that shares no state with mWaitingDialog;
     * pair showLoading with hideLoading, not with dismissWaitingDialog.
     */
    protected void showLoading() {
        DialogManager.getInstance().showProgressDialog(this);
    }

    protected void hideLoading() {
        DialogManager.getInstance().dismissProgressDialog();
    }


    /**
     * 显示键盘
     *
     * @param editText 显示键盘的EditText
     */
    protected void showKeyBord(View editText) {
        // Flags 0 request no special behaviour; the view normally needs focus for the keyboard to
        // appear.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyBord() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view; with no focus, or while finishing, the
        // call is skipped and the keyboard stays as it is.
        if (!isFinishing() && imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Activity呈现
     */
    @Override
    public void onPostViewShow() {
        // A new ViewMonitorImpl per call, named after the concrete activity class, so the activity
        // keeps no monitor state between show and hide.
        IViewMonitor viewMonitor = new ViewMonitorImpl(mActivityThis.getClass().getSimpleName());
        viewMonitor.onPostViewShow();
    }

    /**
     * Activity隐藏
     */
    @Override
    public void onPostViewHide() {
        IViewMonitor viewMonitor = new ViewMonitorImpl(mActivityThis.getClass().getSimpleName());
        viewMonitor.onPostViewHide();
    }

    /**
     * 使用默认配置，使App字体大小不随系统字体大小变化
     */
    @Override
    public Resources getResources() {
        // Each call resets the shared Resources configuration to defaults (fontScale 1) before
        // returning it. Text sizes read through this method therefore ignore the system font size
        // setting, including lookups made in onCreate.
        Resources res = super.getResources();
        Configuration config = new Configuration();//自己建立
        config.setToDefaults();//设置默认
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only for its side effect of resetting the configuration; the return value is
        // discarded. Example: the system font is set to 1.3, so newConfig.fontScale is 1.3, which
        // is not 1, and the scale goes back to 1.
        if (newConfig.fontScale != 1) {
            //字体大小修改后，重新获取resources以恢复默认配置
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 初始数据
     */
    protected void initData() {

    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 方式1绑定视图
     *
     * @return 布局ID
     */
    @LayoutRes
    protected int onBindLayoutId() {
        // Return a positive layout id to use setContentView without data binding.
        return 0;
    }

    /**
     * 方式2绑定视图
     *
     * @return 布局ID
     */
    protected int onDataBindLayout() {
        // Used only when onBindLayoutId returns 0 or less; the layout is inflated with
        // DataBindingUtil and mBinding receives the binding.
        return 0;
    }


    /**
     * 加载页面数据，在首次onResume时执行
     */
    protected void onLoadData() {
    }

    /**
     * Hook for subclass observers, called in onCreate after initView and initJVerify and before
     * the base observers.
     */
    protected void onObserveData() {

    }

    protected boolean isLogin() {
        return AppApplication.isLogin();
    }

    /**
     * The one-tap page opens only when pre-login state is 2. Any other state, 0 (idle or failed)
     * or 1 (in flight), goes straight to the phone login page with LOGIN_REQUEST_CODE, whose OK
     * result onActivityResult handles.
     */
    public void toLogin() {
        isCheckBox = false;
        if (AppApplication.getInstance().getPreLogin() != 2) {
            FileLog.i(TAG, "还没获取到预取号结果，直接去验证码登录");
            AppApplication.getInstance().setLaunchLogin(false);
            ARouter.getInstance().build("/login/activity/phone").navigation(mActivityThis, PageJumpConstant.LOGIN_REQUEST_CODE);
            return;
        }
        FileLog.i(TAG, "toLogin");
        // From splash or guide, both flags make the WeChat-code and bindingPhone observers act
        // without a button click. From any other page both are set to false.
        AppApplication.getInstance().setFromSplash(mActivityThis instanceof SplashActivity || mActivityThis instanceof GuideActivity);
        AppApplication.getInstance().setFromSplashBind(mActivityThis instanceof SplashActivity || mActivityThis instanceof GuideActivity);

        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(mActivityThis);
        FileLog.i(TAG, "verifyEnable = " + verifyEnable);

        FileLog.i(TAG, "当前网络环境支持认证");

        LoginSettings settings = new LoginSettings();
        //设置Activity没有被kill调用closeFullScreen()接口时是否自动关闭
        settings.setAutoFinish(true);
        //设置授权超时时间
        settings.setTimeout(1000);
        //设置授权页面事件监听
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Only events 6 and 7 change isCheckBox; every other event leaves it as it was.
                // The WeChat button handler reads it before proceeding.
                switch (cmd) {
                    case 6: //Check box checked
                        isCheckBox = true;
                        break;
                    case 7: //Check box unchecked
                        isCheckBox = false;
                        break;
                }
            }
        });

        // Back button for the agreement web page, vertically centred with an 18dp start margin.
        ImageView imageView = new ImageView(mActivityThis);
        imageView.setImageResource(R.mipmap.icon_back);
        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParam.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeParam.setMargins(DensityUtil.dipToPx(mActivityThis, 18), 0, 0, 0);
        imageView.setLayoutParams(relativeParam);


        // Static label above the alternative login icons: 12sp, 120dp above the bottom, centred
        // horizontally; its click callback is empty.
        TextView layout = new TextView(mActivityThis);
        layout.setText("其他登录方式");
        layout.setTextSize(12);
        layout.setTextColor(getResources().getColor(R.color.white87));
        RelativeLayout.LayoutParams relativeParam2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParam2.setMargins(0, 0, 0, DensityUtil.dipToPx(mActivityThis, 120));
        relativeParam2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relativeParam2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layout.setLayoutParams(relativeParam2);


        // WeChat icon 110dp from the start edge and 60dp above the bottom; it joins the page only
        // when WeChat is available.
        ImageView wechatView = new ImageView(this);
        wechatView.setImageResource(R.drawable.o_wechat);
        ImageView phoneImage = new ImageView(this);
        phoneImage.setImageResource(R.drawable.o_phone);

        RelativeLayout.LayoutParams weLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        weLp.setMargins(DensityUtil.dipToPx(this, 110), 0, 0, DensityUtil.dipToPx(this, 60));
        weLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        weLp.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        wechatView.setLayoutParams(weLp);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With WeChat available, the phone icon mirrors the WeChat icon at 110dp from the end
        // edge, so the two sit side by side. Without WeChat it is centred alone. In both cases it
        // sits 60dp above the bottom.
        if (TripartiteManager.getInstance().isWeChatAvilible()) {
            lp1.setMargins(0, 0, DensityUtil.dipToPx(this, 110), DensityUtil.dipToPx(this, 60));
            lp1.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        } else {
            lp1.setMargins(0, 0, 0, DensityUtil.dipToPx(this, 60));
            lp1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        }
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        phoneImage.setLayoutParams(lp1);

        // Given to the SDK through enableHintToast and centred on screen; its text asks the user
        // to read and agree to the agreements first.
        Toast toast = Toast.makeText(mActivityThis, "请先阅读并同意协议", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Cleared first because toBindPhone also fills this field; without the clear each call
        // would append two more entries.
        privacyBeans.clear();
        privacyBeans.add(new PrivacyBean("用户协议 ",
                "https://legal.example/agreement/private-user.html", " 和 "));
        privacyBeans.add(new PrivacyBean("隐私协议 ",
                "https://legal.example/agreement/private.html", "、"));

        // 设置授权页面样式
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // Sizes and offsets are plain numbers in the SDK's own units. From top to bottom the
        // vertical order is logo 50, number 156, slogan 200, login button 300, agreement 345. The
        // back button is hidden when called from splash or guide.
        builder.setAuthBGImgPath("gradual_back_background")//	授权页面背景图片，对应Drawable 文件名
                .setStatusBarTransparent(true)
                .setNavTransparent(true)//设置导航栏透明
                .setNavReturnImgPath("icon_black_close")//返回按钮图标
                .setNavReturnBtnOffsetX(18)
                .setNavReturnBtnOffsetY(15)
                .setNavReturnBtnWidth(31)
                .setNavReturnBtnHeight(31)
                .setNavText("")
                .setNavReturnBtnHidden(mActivityThis instanceof SplashActivity || mActivityThis instanceof GuideActivity)
                .setLogoImgPath("app_logo")
                .setLogoWidth(104)//logo图片宽度
                .setLogoHeight(45)
                .setLogoOffsetY(50)
                .setLogoHidden(false)//显示logo
                .setNumberColor(0xffffffff) //号码字体颜色
                .setNumberSize(28)
                .setNumFieldOffsetY(156)
                .setLogBtnText("本机号码一键登录").setLogBtnTextColor(0xffffffff)//登录按钮文字颜色
                .setLogBtnImgPath("shape_button")//登录按钮图片
                .setLogBtnOffsetY(300)
                .setLogBtnWidth(298)
                .setLogBtnHeight(36)
                .setLogBtnTextSize(14)
                .setLoadingView(new View(mActivityThis), new AlphaAnimation(0, 1))
                .setUncheckedImgPath("unchecked")//checkbox未选中时图片
                .setCheckedImgPath("checked")
                .setPrivacyCheckboxSize(16)//checkbox的实际大小
                .setSloganTextColor(0xffffffff)//slogan字体颜色
                .setPrivacyNavColor(0xff000000)//应用授权协议H5界面导航栏背景色
                .setPrivacyText("同意 ", "")
                .setPrivacyOffsetX(34)
                .setSloganTextSize(14)
                .setSloganOffsetY(200)
                .setPrivacyState(false)//checkbox 默认状态
                .setPrivacyTextCenterGravity(false)//协议文字是否居中对齐
                .setPrivacyCheckboxInCenter(false)//多协议checkbox是否在文字首行居中
                .setPrivacyNameAndUrlBeanList(privacyBeans)//授权页协议集合
                .setAppPrivacyColor(0xffffffff, -5267457)//协议文字颜色,第一个为普通文字颜色，第二个为协议名称颜色
                .setPrivacyTextSize(14)//隐私页协议文本字体大小
                .setPrivacyNavReturnBtn(imageView)
                .setNeedStartAnim(false)
                .enableHintToast(true, toast)
                .setPrivacyTopOffsetY(345)
                //添加自定义控件
                .addCustomView(layout, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(phoneImage, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Opens the phone login page with LOGIN_REQUEST_CODE, so its OK result
                        // also reaches onActivityResult.
                        ARouter.getInstance().build("/login/activity/phone")
                                .navigation(mActivityThis, PageJumpConstant.LOGIN_REQUEST_CODE);
                    }
                });
        // The WeChat icon is added only when WeChat is available, and its handler checks
        // availability again at click time.
        if (TripartiteManager.getInstance().isWeChatAvilible()) {
            builder.addCustomView(wechatView, false, (context, view) -> {
                // The agreement checkbox must be ticked, as tracked by the event listener; if it
                // is not, the hint is shown and the page stays open.
                if (!isCheckBox){
                    showToast("请先阅读并同意协议");
                    return;
                }
                if (TripartiteManager.getInstance().isWeChatAvilible()) {
                    // Both click flags are set before the request. The WE_CHAT_CODE observer in
                    // this activity then logs in with the returned code, and a later bindingPhone
                    // emission opens toBindPhone here.
                    isClickLogin = true;
                    FileLog.e(TAG, "onChanged:点击微信登录:"+isClickLogin);
                    isClickBind = true;
                    // Requests WeChat authorization with scope snsapi_userinfo; the resulting code
                    // is handled by the WE_CHAT_CODE observer registered in onCreate, not in this
                    // handler.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    TripartiteManager.getInstance().api.sendReq(req);
                    // Closes the one-tap authorization page; the close result is ignored.
                    JVerificationInterface.dismissLoginAuthActivity(true, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator) {

                        }
                    });


                } else {
                    showToast(R.string.no_we_chat);
                }

            });
        }
        // The UI config is set before loginAuth, which builds the page from it.
        JVerificationInterface.setCustomUIWithConfig(builder.build());
        FileLog.i(TAG, "开始请求loginAuth");
        JVerificationInterface.loginAuth(mActivityThis, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator) {
                FileLog.i(TAG, "loginAuth code = " + code + " operator= " + operator);
                // The launch-login flag is reset on every result, whatever the code.
                AppApplication.getInstance().setLaunchLogin(false);
                // Code 6000 is handled as success, and content is the token passed to oneKeyToken.
                // Code 6002 does nothing. Any other code falls back to the phone login page with
                // LOGIN_REQUEST_CODE.
                if (code == 6000) {
                    FileLog.i(TAG, "认证成功");
                    mViewModel.oneKeyToken(content);

                } else if (code == 6002) {

                } else {
                    FileLog.i(TAG, "认证失败");
                    ARouter.getInstance().build("/login/activity/phone")
                            .navigation(mActivityThis, PageJumpConstant.LOGIN_REQUEST_CODE);
                }
            }
        });

    }

    /**
     * Builds the same kind of authorization page as toLogin, but to bind a phone number to the
     * unionId. It has no WeChat icon, never hides the back button and checks no pre-login state,
     * so it calls loginAuth whatever getPreLogin() reports.
     */
    public void toBindPhone(final String unionId) {
        isCheckBox = false;
        FileLog.i(TAG, "toBindPhone" + unionId);
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(mActivityThis);
        FileLog.i(TAG, "verifyEnable = " + verifyEnable);

        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                switch (cmd) {
                    case 6: //Check box checked
                        isCheckBox = true;
                        break;
                    case 7: //Check box unchecked
                        isCheckBox = false;
                        break;
                }
            }
        });

        ImageView imageView = new ImageView(mActivityThis);
        imageView.setImageResource(R.mipmap.icon_back);
        RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParam.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeParam.setMargins(DensityUtil.dipToPx(mActivityThis, 18), 0, 0, 0);
        imageView.setLayoutParams(relativeParam);


        TextView layout = new TextView(mActivityThis);
        layout.setText("绑定其他手机号");
        layout.setTextSize(12);
        layout.setTextColor(getResources().getColor(R.color.white87));
        RelativeLayout.LayoutParams relativeParam2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeParam2.setMargins(0, 0, 0, DensityUtil.dipToPx(mActivityThis, 120));
        relativeParam2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relativeParam2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layout.setLayoutParams(relativeParam2);

        // With no WeChat icon beside it, the phone icon is always centred, 60dp above the bottom.
        ImageView phoneImage = new ImageView(this);
        phoneImage.setImageResource(R.drawable.o_phone);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp1.setMargins(0, 0, 0, DensityUtil.dipToPx(this, 60));
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        phoneImage.setLayoutParams(lp1);

        Toast toast = Toast.makeText(mActivityThis, "请先阅读并同意协议", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Cleared for the same reason as in toLogin. The entries here have no padding spaces
        // around the names and separators.
        privacyBeans.clear();
        privacyBeans.add(new PrivacyBean("用户协议",
                "https://legal.example/agreement/private-user.html", "和"));
        privacyBeans.add(new PrivacyBean("隐私协议",
                "https://legal.example/agreement/private.html", "、"));

        // Layout values match toLogin apart from the button text, the unpadded agreement text and
        // the absence of setNavReturnBtnOffsetY and setNavReturnBtnHidden.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().setAuthBGImgPath("gradual_back_background")//	授权页面背景图片，对应Drawable 文件名
                .setStatusBarTransparent(true)
                .setNavTransparent(true)//设置导航栏透明
                .setNavReturnImgPath("icon_black_close")//返回按钮图标
                .setNavReturnBtnWidth(31)
                .setNavReturnBtnHeight(31)
                .setNavReturnBtnOffsetX(18)
                .setNavText("")
                .setLogoImgPath("app_logo")
                .setLogoWidth(104)//logo图片宽度
                .setLogoHeight(45)
                .setLogoOffsetY(50)
                .setLogoHidden(false)//显示logo
                .setNumberColor(0xffffffff) //号码字体颜色
                .setNumberSize(28)
                .setNumFieldOffsetY(156)
                .setLogBtnText("本机号码一键绑定").setLogBtnTextColor(0xffffffff)//登录按钮文字颜色
                .setLogBtnImgPath("shape_button")//登录按钮图片
                .setLogBtnOffsetY(300)
                .setLogBtnWidth(298)
                .setLogBtnHeight(36)
                .setLogBtnTextSize(14)
                .setLoadingView(new View(mActivityThis), new AlphaAnimation(0, 1))
                .setUncheckedImgPath("unchecked")//checkbox未选中时图片
                .setCheckedImgPath("checked")
                .setPrivacyCheckboxSize(16)//checkbox的实际大小
                .setSloganTextColor(0xffffffff)//slogan字体颜色
                .setPrivacyNavColor(0xff000000)//应用授权协议H5界面导航栏背景色
                .setPrivacyNameAndUrlBeanList(privacyBeans)
                .setPrivacyText("同意", "")
                .setPrivacyOffsetX(34)
                .setSloganTextSize(14)
                .setSloganOffsetY(200)
                .setPrivacyState(false)//checkbox 默认状态
                .setPrivacyTopOffsetY(345)
                .setPrivacyTextCenterGravity(false)//协议文字是否居中对齐
                .setPrivacyCheckboxInCenter(false)//多协议checkbox是否在文字首行居中
                .setAppPrivacyColor(0xffffffff, -5267457)//协议文字颜色,第一个为普通文字颜色，第二个为协议名称颜色
                .setPrivacyTextSize(14)//隐私页协议文本字体大小
                .setPrivacyNavReturnBtn(imageView)
                .setNeedStartAnim(false)
                .enableHintToast(true, toast)
                //添加自定义控件
                .addCustomView(layout, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(phoneImage, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Opens the manual bind page with the unionId under UNION_ID; navigation()
                        // gets no request code here, so no result comes back to onActivityResult.
                        ARouter.getInstance().build("/login/activity/bindingPhone")
                                .withString(IntentConstant.UNION_ID, unionId)
                                .navigation();
                    }
                }).build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        JVerificationInterface.loginAuth(mActivityThis, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, String operator) {
                FileLog.i(TAG, "loginAuth code = " + code + " ,operator=" + operator);
                // Code 6000 sends the token and unionId to doBindPhone. Code 6002 does nothing.
                // Any other code shows a toast and opens the manual bind page with the same
                // unionId.
                if (code == 6000) {
                    FileLog.i(TAG, "认证成功");
                    mViewModel.doBindPhone(unionId, token);

                } else if (code == 6002) {

                } else {
                    FileLog.i(TAG, "认证失败");
                    showToast("一键认证失败,请手动绑定");
                    ARouter.getInstance().build("/login/activity/bindingPhone")
                            .withString(IntentConstant.UNION_ID, unionId)
                            .navigation();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for LOGIN_REQUEST_CODE counts as a login; cancelled results and other
        // request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PageJumpConstant.LOGIN_REQUEST_CODE) {
                onLoginSuccessCallBack();
            }
        }
    }

    /**
     * The default only logs; subclasses override this to react when a login page returns
     * RESULT_OK.
     */
    public void onLoginSuccessCallBack() {
        FileLog.d(TAG, "登录成功返回");
    }

    /**
     * Dereferences courseVOBean, so it must be non-null; only its id travels in the intent, under
     * COURSE_ID.
     */
    public void toCourseDetail(CourseVOBean courseVOBean) {
        Intent intent = new Intent(mActivityThis, CourseDetailActivity.class);
        intent.putExtra(IntentConstant.COURSE_ID, courseVOBean.getId());
        startActivity(intent);
    }

    protected void startActivity(Class<? extends Activity> target) {
        Intent intent = new Intent(mActivityThis, target);
        startActivity(intent);
    }

    /**
     * A null or empty title leaves the TITLE extra out entirely; the URL is always put.
     */
    protected void startWebActivity(String url, String title) {
        Intent intent = new Intent(mActivityThis, DisplayWebActivity.class);
        intent.putExtra(IntentConstant.URL, url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(IntentConstant.TITLE, title);
        }
        startActivity(intent);
    }

    /**
     * Runs from each activity's onCreate but starts at most one pre-login at a time. State is set
     * to 1 before the request, so activities created while it is pending only log. Result 7000
     * moves the state to 2, and any other result resets it to 0 so the next onCreate retries. If
     * the SDK is not initialised, nothing happens.
     */
    public void initJVerify() {
        FileLog.i(TAG, "是否初始化成功 " + JVerificationInterface.isInitSuccess());
        if (JVerificationInterface.isInitSuccess()) {
            FileLog.i(TAG, "是否预取号成功 " + AppApplication.getInstance().getPreLogin());
            if (AppApplication.getInstance().getPreLogin() == 2) {
                FileLog.i(TAG, "预取号成功");
            } else if (AppApplication.getInstance().getPreLogin() == 1) {
                FileLog.i(TAG, "正在预取号");
            } else {
                FileLog.i(TAG, "开始预取号");
                AppApplication.getInstance().setPreLogin(1);
                JVerificationInterface.preLogin(mActivityThis, 10000, new PreLoginListener() {

                    @Override
                    public void onResult(int i, String s) {
                        FileLog.i(TAG, "preLogin i + " + i + " s = " + s);
                        if (i == 7000) {
                            FileLog.i(TAG, "preLogin成功");
                            AppApplication.getInstance().setPreLogin(2);

                        } else {
                            AppApplication.getInstance().setPreLogin(0);
                        }
                    }
                });
            }
        }
    }

}
