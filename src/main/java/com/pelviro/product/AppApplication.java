/*
 * Sets up the app process at launch and then holds session and playback state for the whole app.
 * onCreate publishes the instance and opens MMKV storage. It then wires routing, image loading,
 * HTTP, activity tracking and a screen on/off receiver, and restores the saved login. Push and
 * one-tap verification start only after the privacy agreement has been stored as accepted. Other
 * code reads this state through getInstance and the static login flag, so both are meaningful only
 * after onCreate has run; exitApp tears down playback and notifications and closes the tracked
 * activities.
 */
package com.pelviro.product;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.widget.PlayerFactory;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.manager.ControlActivityManager;
import com.pelviro.product.common.net.http.AppService;
import com.pelviro.product.common.net.http.AppServiceConfiguration;
import com.pelviro.product.common.net.http.HttpClientOptions;
import com.pelviro.product.common.receiver.ScreenBroadcastReceiver;
import com.pelviro.product.common.util.AppCacheKeyFactory;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.util.NotificationUtil;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.entity.LoginUserInfoBean;
import com.pelviro.product.entity.UserInfoBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppApplication extends Application {

    private static final String TAG = "AppApplication";

    //arouter-register插件在编译期注册的路由表
    private static final String[] AROUTER_ROUTES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app"
    };

    /**
     * Set as the first step of onCreate and null before then, so getInstance callers and exitApp
     * must not run earlier.
     */
    private static AppApplication instance;

    /**
     * Static, so it is shared across the process; it becomes true when a saved login is restored
     * and otherwise changes only through setLogin.
     */
    private static boolean isLogin;

    //请求头Authorization: "tokenPrefix accessToken"
    private String authorization = "";
    /**
     * Stays null when no user info was saved, even if a login config was restored.
     */
    private UserInfoBean userInfoBean;

    //当前播放的课程及所在课程的课节列表
    private LessonVOSBean lessonVOSBean;
    /**
     * Starts as an empty list, so readers get no null unless setNowLessonList is handed one.
     */
    private List<LessonVOSBean> nowLessonList = new ArrayList<>();
    private String playingType;
    private boolean coursePlaying;

    //极光预取号状态 0:未开始 1:预取号中 2:成功
    private int preLogin;
    private boolean fromSplash;
    private boolean fromSplashBind;
    private boolean launchLogin;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any other setup, so code run by the steps below can already reach
        // getInstance.
        instance = this;
        // Opened ahead of initLoginInfo and the privacy check below, which read stored values
        // through MMKVUtil.
        MMKV.initialize(this);
        initARouter();
        initFresco();
        initHttp();
        // Activities are tracked from this point on, and exitApp depends on that tracking to close
        // them all.
        registerActivityLifecycleCallbacks(ControlActivityManager.getInstance());
        // One receiver instance handles both the screen-off and the screen-on broadcasts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(new ScreenBroadcastReceiver(), filter);
        // Restored before any activity is created, so the first screen already sees isLogin and
        // the authorization value.
        initLoginInfo();
        // With no stored value the default false applies, which skips every privacy-gated service.
        if (MMKVUtil.getInstance().getValue(MMKVConstant.AGREE_PRIVACY_POLICY, false)) {
            initPrivacyService();
            // The init result code and message are only logged; nothing here waits on them or
            // checks them.
            JVerificationInterface.init(this, 30000, (code, msg) -> FileLog.i(TAG, "JVerification init code = " + code + " msg = " + msg));
        }
    }

    private void initARouter() {
        try {
            // LogisticsCenter's register(String) is made accessible through reflection and called
            // once per listed route class, with a null receiver.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : AROUTER_ROUTES) {
                register.invoke(null, className);
            }
        } catch (Exception e) {
            FileLog.e(TAG, "ARouter register: " + e);
        }
        ARouter.init(this);
    }

    private void initFresco() {
        // Image cache keys come from AppCacheKeyFactory, memory chunks use buffer memory, and the
        // pipeline's native code is switched off.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setCacheKeyFactory(AppCacheKeyFactory.getInstance())
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
    }

    private void initHttp() {
        // The base URL is read from the base_url string resource, so pointing the app at another
        // server means changing that resource.
        HttpClientOptions options = new HttpClientOptions.Builder(this)
                .setBaseUrl(getString(R.string.base_url))
                .build();
        AppService.getInstance(this).init(new AppServiceConfiguration.Builder()
                .setHttpOptions(options)
                .build());
    }

    /**
     * 恢复上次的登录信息
     */
    private void initLoginInfo() {
        // The empty default means nothing was saved; the early return leaves authorization empty
        // and isLogin false.
        String loginConfig = MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, "");
        if (TextUtils.isEmpty(loginConfig)) {
            return;
        }
        LoginUserInfoBean loginUserInfoBean = JsonParseUtil.parseObject(loginConfig, LoginUserInfoBean.class);
        // The prefix and token are joined with one space, e.g. prefix Bearer and token abc give
        // "Bearer abc"; the user info read below is optional.
        authorization = String.format("%s %s", loginUserInfoBean.getTokenPrefix(), loginUserInfoBean.getAccessToken());
        isLogin = true;
        String userInfo = MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_INFO, "");
        if (!TextUtils.isEmpty(userInfo)) {
            userInfoBean = JsonParseUtil.parseObject(userInfo, UserInfoBean.class);
        }
    }

    /**
     * 用户同意隐私政策后才能初始化的服务
     */
    public void initPrivacyService() {
        // Push starts only when JPUSH_AGREE is also stored as true; the method is public, so it
        // can be called again after startup.
        if (MMKVUtil.getInstance().getValue(MMKVConstant.JPUSH_AGREE, false)) {
            initJPush();
        }
    }

    /**
     * Public, so callers can start push without the JPUSH_AGREE check that initPrivacyService
     * applies.
     */
    public void initJPush() {
        JPushInterface.init(this);
        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this); // init alone does not undo stopPush
        }
    }

    /**
     * 关闭所有页面，结束播放
     */
    public static void exitApp() {
        // Releases the player first, then clears notifications and clears the playing flag before
        // the activities close; it relies on instance having been set in onCreate.
        PlayerFactory.release();
        NotificationUtil.getInstance().clearNotification(instance);
        instance.setCoursePlaying(false);
        ControlActivityManager.getInstance().finishAllActivity();
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public static void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Empty until initLoginInfo restores a session or setAuthorization is called; setAuthorization
     * does not touch isLogin, so callers must update both.
     */
    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public LessonVOSBean getLessonVOSBean() {
        return lessonVOSBean;
    }

    public void setLessonVOSBean(LessonVOSBean lessonVOSBean) {
        this.lessonVOSBean = lessonVOSBean;
    }

    public List<LessonVOSBean> getNowLessonList() {
        return nowLessonList;
    }

    public void setNowLessonList(List<LessonVOSBean> nowLessonList) {
        this.nowLessonList = nowLessonList;
    }

    public String getPlayingType() {
        return playingType;
    }

    public void setPlayingType(String playingType) {
        this.playingType = playingType;
    }

    public boolean isCoursePlaying() {
        return coursePlaying;
    }

    public void setCoursePlaying(boolean coursePlaying) {
        this.coursePlaying = coursePlaying;
    }

    public int getPreLogin() {
        return preLogin;
    }

    public void setPreLogin(int preLogin) {
        this.preLogin = preLogin;
    }

    public boolean isFromSplash() {
        return fromSplash;
    }

    public void setFromSplash(boolean fromSplash) {
        this.fromSplash = fromSplash;
    }

    public boolean isFromSplashBind() {
        return fromSplashBind;
    }

    public void setFromSplashBind(boolean fromSplashBind) {
        this.fromSplashBind = fromSplashBind;
    }

    public boolean isLaunchLogin() {
        return launchLogin;
    }

    public void setLaunchLogin(boolean launchLogin) {
        this.launchLogin = launchLogin;
    }
}
