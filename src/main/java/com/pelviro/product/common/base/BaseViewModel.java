/*
 * Base AndroidViewModel for the app's screens: it provides toast and string helpers, builds JSON
 * request bodies, and makes the network calls shared by subclasses for login, phone binding, media
 * play URLs, knowledge-card collection and notice lists. Each call creates a service interface
 * from the shared static Retrofit, applies RxJavaUtil.changeSchedulers, and reports its result by
 * setting LiveData or SingleLiveEvent fields that the UI observes. The login flows (WeChat code,
 * one-key token) store the returned tokens in MMKV and set the Authorization text on
 * AppApplication, then call getUserInfo. getUserInfo caches the profile, marks the app logged in
 * and registers the push ID. Phone binding stores the tokens the same way and then asks the UI to
 * set a password. The callbacks use setValue, which LiveData only allows on the main thread, so
 * they rely on the scheduler change to deliver results there.
 */
package com.pelviro.product.common.base;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.api.IAppService;
import com.pelviro.product.api.ICourseService;
import com.pelviro.product.api.ILoginService;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.RequestBodyFactory;
import com.pelviro.product.common.net.http.RetrofitHelper;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.JsonParseUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.common.util.ToastUtil;
import com.pelviro.product.entity.AuthInfoBean;
import com.pelviro.product.entity.CourseMediaInfo;
import com.pelviro.product.entity.LoginUserInfoBean;
import com.pelviro.product.entity.NoticeBean;
import com.pelviro.product.entity.UserInfoBean;
import com.pelviro.product.entity.VideoUrlBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Abstract, so each screen's ViewModel extends it, and every field below except mRetrofit is a
 * separate per-instance observable in each subclass.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * Static, so one Retrofit from RetrofitHelper is shared by every ViewModel instance; each
     * request calls create on it to get a service interface.
     */
    public static Retrofit mRetrofit = RetrofitHelper.getInstance().getRetrofit();

    /**
     * Built from the runtime class, so each subclass gets its own simple name as tag.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Handed to observers through getHttpObservable.
     */
    public MutableLiveData<Boolean> httpObservable = new MutableLiveData<>();

    //显示进度条
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    /**
     * Filled by getUserInfo with the fetched profile on success.
     */
    public MutableLiveData<UserInfoBean> mUserInfoBean = new MutableLiveData<>();

    //查看协议
    public SingleLiveEvent<Void> clickAgreement = new SingleLiveEvent<>();
    //查看政策
    public SingleLiveEvent<Void> clickSecret = new SingleLiveEvent<>();
    //需要绑定手机号码
    public MutableLiveData<String> bindingPhone = new MutableLiveData<>();
    //绑定手机号成功设置密码
    public SingleLiveEvent<Void> setPassWord = new SingleLiveEvent<>();

    //手机号码
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Both getVideoUrl overloads set this from the play-info list; when several items match, each
     * setValue fires in turn and the last one remains.
     */
    public MutableLiveData<String> playVideoUrl = new MutableLiveData<>();
    /**
     * Set from any item whose specification is "Audio", the same way as playVideoUrl.
     */
    public MutableLiveData<String> playAudioUrl = new MutableLiveData<>();


    /**
     * The Application goes to AndroidViewModel so that getApplication can supply the context for
     * toasts.
     */
    public BaseViewModel(Application app) {
        super(app);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

    }

    /**
     * Uses the application context, so the toast is not tied to any Activity's lifetime.
     */
    protected void showToast(String str) {
        ToastUtil.show(getApplication(), str, Toast.LENGTH_SHORT);
    }


    protected void showToast(int stringId) {
        ToastUtil.show(getApplication(), stringId, Toast.LENGTH_SHORT);
    }

    protected String getString(int stringId) {
        return AppApplication.getInstance().getString(stringId);
    }

    /**
     * Serializes the map to JSON and wraps it as the HTTP body; for example, a map holding videoId
     * "v1" is sent as a JSON object with that one key.
     */
    protected RequestBody getRequestParams(HashMap<String, Object> map) {
        return new RequestBodyFactory().createRequestBody(
                JsonParseUtil.toJSONString(map));
    }

    /**
     * Loads the logged-in user's profile and spreads it to storage, the application object, this
     * ViewModel and the bus.
     */
    public void getUserInfo() {
        // LOGIN_SUCCESS is posted before the request is sent, so its observers are notified
        // whether or not the profile fetch succeeds.
        LiveDataBus.get().with(IntentConstant.LOGIN_SUCCESS).setValue(true);
        mRetrofit.create(ILoginService.class).getUserInfo()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<UserInfoBean>() {

                    @Override
                    public void onResponse(UserInfoBean userInfoBean) {
                        // The profile is persisted as JSON in MMKV under LOGIN_USER_INFO, then
                        // kept in memory on AppApplication and exposed through mUserInfoBean.
                        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_INFO, JsonParseUtil.toJSONString(userInfoBean));
                        AppApplication.getInstance().setUserInfoBean(userInfoBean);
                        mUserInfoBean.setValue(userInfoBean);
                        AppApplication.setLogin(true);

                        // Links this device's push registration ID to the user ID that the
                        // response has just provided.
                        updateJPushId(userInfoBean.getId());

                        // Posted last, so listeners on UPDATE_SUCCESS see the app state already
                        // updated.
                        LiveDataBus.get().with(IntentConstant.UPDATE_SUCCESS).setValue(userInfoBean);
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }

    /**
     * When token is null or empty, the phone number and verification code typed into the phone and
     * code fields are sent; otherwise only the token is sent. bindType 1 and type 3 are always
     * included, along with the unionId from weChatLogin.
     */
    public void doBindPhone(String unionId, String token) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bindType", 1);
        if (TextUtils.isEmpty(token)) {
            params.put("code", code.get());
            params.put("telPhone", phone.get());
        } else {
            params.put("token", token);
        }
        params.put("type", 3);
        params.put("unionId", unionId);
        mRetrofit.create(ILoginService.class).bindMobileLogin(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<LoginUserInfoBean>() {
                    @Override
                    public void onResponse(LoginUserInfoBean bean) {
                        // The loading indicator is hidden on both success and failure.
                        showLoading.setValue(false);
                        // Copies only the five token fields into a fresh bean, so the stored login
                        // config holds nothing else from the response.
                        LoginUserInfoBean info = new LoginUserInfoBean();
                        info.setAccessExpires(bean.getAccessExpires());
                        info.setAccessToken(bean.getAccessToken());
                        info.setRefreshExpires(bean.getRefreshExpires());
                        info.setRefreshToken(bean.getRefreshToken());
                        info.setTokenPrefix(bean.getTokenPrefix());
                        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(info));
                        // The header text is the prefix and the token joined by one space; for
                        // example, prefix "Bearer" and token "abc" give "Bearer abc".
                        AppApplication.getInstance().setAuthorization(String.format("%s %s", bean.getTokenPrefix(), bean.getAccessToken()));
                        // After binding, the UI is asked to set a password; the profile is not
                        // fetched here.
                        setPassWord.call();
                    }

                    @Override
                    public void onFailed(ServiceException error) {
                        showLoading.setValue(false);
                    }
                });
    }

    /**
     * Exchanges a WeChat authorization code for either tokens or a unionId, showing the loading
     * indicator until the reply arrives.
     */
    public void weChatLogin(String code) {
        showLoading.setValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("origin", 1);
        params.put("type", 1);
        mRetrofit.create(ILoginService.class).wxAuthKey(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<AuthInfoBean>() {
                    @Override
                    public void onResponse(AuthInfoBean result) {
                        showLoading.setValue(false);
                        // authType 1 means the account can log in directly, so its tokens are
                        // stored and the profile is loaded. Any other value sends the unionId to
                        // bindingPhone, so the UI can collect a phone number and then call
                        // doBindPhone with it.
                        if (result.getAuthType() == 1) {
                            LoginUserInfoBean info = new LoginUserInfoBean();
                            info.setAccessExpires(result.getAccessExpires());
                            info.setAccessToken(result.getAccessToken());
                            info.setRefreshExpires(result.getRefreshExpires());
                            info.setRefreshToken(result.getRefreshToken());
                            info.setTokenPrefix(result.getTokenPrefix());
                            MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(info));
                            AppApplication.getInstance().setAuthorization(String.format("%s %s", result.getTokenPrefix(), result.getAccessToken()));
                            // The Authorization text is stored before getUserInfo starts its
                            // request.
                            getUserInfo();
                            AppApplication.getInstance().setFromSplashBind(false);
                        } else {
                            bindingPhone.setValue(result.getUnionId());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showLoading.setValue(false);
                    }

                    @Override
                    public void onFailed(ServiceException error) {
                        showLoading.setValue(false);
                    }
                });
    }

    /**
     * Returns without any request when the push SDK reports a null or empty registration ID.
     */
    private void updateJPushId(String userId) {
        if (TextUtils.isEmpty(JPushInterface.getRegistrationID(AppApplication.getInstance()))) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("jpushId", JPushInterface.getRegistrationID(AppApplication.getInstance()));

        // Unlike the other calls, this one passes the map itself rather than a JSON RequestBody.
        mRetrofit.create(ILoginService.class).updateJPushId(params)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {

                    // The response body is ignored.
                    @Override
                    public void onResponse(Object o) {

                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });

    }

    public MutableLiveData<Boolean> getHttpObservable() {
        return httpObservable;
    }

    //查看协议
    public void agreement() {
        // Fires a one-shot event with no payload, so the agreement screen opens once per click.
        clickAgreement.call();
    }

    //查看政策
    public void secret() {
        clickSecret.call();
    }

    /**
     * Picks the audio URL and one video URL for videoId. With isAuto true the video item must have
     * definition "AUTO"; with isAuto false it must have "HD".
     */
    public void getVideoUrl(String videoId,boolean isAuto) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("videoId", videoId);
        mRetrofit.create(IAppService.class).getPlayInfo(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<VideoUrlBean>() {
                    @Override
                    public void onResponse(VideoUrlBean result) {
                        // A null result or an empty list changes nothing, so both LiveData fields
                        // keep the values they had before.
                        if (result != null && result.getPlayInfoList() != null && result.getPlayInfoList().size() > 0) {
                            for (VideoUrlBean.PlayInfoListBean item : result.getPlayInfoList()) {
                                // Audio items are matched by specification whatever their
                                // definition. For example, with items Audio, HD and AUTO and
                                // isAuto false, the audio URL and the HD URL are set and the AUTO
                                // item is skipped.
                                if ("Audio".equals(item.getSpecification())) {
                                    playAudioUrl.setValue(item.getPlayURL());
                                }else{
                                    if(isAuto){
                                        if("AUTO".equals(item.getDefinition())){
                                            playVideoUrl.setValue(item.getPlayURL());
                                        }
                                    }else{
                                        if ("HD".equals(item.getDefinition())) {
                                            playVideoUrl.setValue(item.getPlayURL());
                                        }
                                    }


                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }

    /**
     * Verifies a one-key login token (sent with origin 1); on success it stores tokens and loads
     * the profile exactly as the WeChat path does for authType 1.
     */
    public void oneKeyToken(String token) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("token", token);
        params.put("origin", 1);
        mRetrofit.create(IAppService.class).loginTokenVerify(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<LoginUserInfoBean>() {
                    @Override
                    public void onResponse(LoginUserInfoBean bean) {
                        LoginUserInfoBean info = new LoginUserInfoBean();
                        info.setAccessExpires(bean.getAccessExpires());
                        info.setAccessToken(bean.getAccessToken());
                        info.setRefreshExpires(bean.getRefreshExpires());
                        info.setRefreshToken(bean.getRefreshToken());
                        info.setTokenPrefix(bean.getTokenPrefix());
                        MMKVUtil.getInstance().saveValue(MMKVConstant.LOGIN_USER_CONFIG, JsonParseUtil.toJSONString(info));
                        AppApplication.getInstance().setAuthorization(String.format("%s %s", bean.getTokenPrefix(), bean.getAccessToken()));
                        getUserInfo();
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }

    /**
     * Same URL selection as the two-argument overload, but it also posts a CourseMediaInfo event
     * that combines the chosen URLs with the given subtitle and cover URLs.
     */
    public void getVideoUrl(String videoId, boolean isAuto, String cnSubtitleUrl,
                            String enSubtitleUrl, String dualLanguageSubtitleUrl, String coverUrl) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("videoId", videoId);
        mRetrofit.create(IAppService.class).getPlayInfo(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<VideoUrlBean>() {
                    @Override
                    public void onResponse(VideoUrlBean result) {
                        if (result != null && result.getPlayInfoList() != null && result.getPlayInfoList().size() > 0) {
                            // Both fields are cleared first, so a video with no matching item
                            // gives null in the event instead of the previous video's URL.
                            playAudioUrl.setValue(null);
                            playVideoUrl.setValue(null);
                            for (VideoUrlBean.PlayInfoListBean item : result.getPlayInfoList()) {
                                if ("Audio".equals(item.getSpecification())) {
                                    playAudioUrl.setValue(item.getPlayURL());
                                } else if(isAuto){
                                    if("AUTO".equals(item.getDefinition())){
                                        playVideoUrl.setValue(item.getPlayURL());
                                    }
                                }else{
                                    if ("HD".equals(item.getDefinition())) {
                                        playVideoUrl.setValue(item.getPlayURL());
                                    }
                                }
                            }
                            // Reads the values just set; the event is only posted when the list
                            // had at least one item.
                            EventBus.getDefault().post(CourseMediaInfo.getInstance(cnSubtitleUrl, enSubtitleUrl, dualLanguageSubtitleUrl, coverUrl, playAudioUrl.getValue(), playVideoUrl.getValue()));
                        }
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }


    /**
     * Holds the list position of the card that was just collected, so the observer can update that
     * row.
     */
    private final MutableLiveData<Integer> collectKnowledgeCardSuccess = new MutableLiveData<>();

    public MutableLiveData<Integer> collectKnowledgeCardSuccess() {
        return collectKnowledgeCardSuccess;
    }

    /**
     * position is not sent to the server; it is only echoed back through
     * collectKnowledgeCardSuccess when the call succeeds.
     */
    public void collectKnowledge(String knowledgeId, final int position) {
        mRetrofit.create(ICourseService.class).addCollectKnowledge(knowledgeId)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object result) {
                        collectKnowledgeCardSuccess.setValue(position);
                        showToast("收藏成功");
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }

    private final MutableLiveData<Integer> cancelCollectKnowledgeCardSuccess = new MutableLiveData<>();

    public MutableLiveData<Integer> getCancelCollectKnowledgeCardSuccess() {
        return cancelCollectKnowledgeCardSuccess;
    }

    /**
     * Mirrors collectKnowledge: on success it echoes position and shows the cancel_collection
     * string as a toast.
     */
    public void cancelCollectKnowledgeCard(String knowledgeId, final int position) {
        mRetrofit.create(ICourseService.class).cancelCollectKnowledge(knowledgeId)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object result) {
                        cancelCollectKnowledgeCardSuccess.setValue(position);
                        showToast(getString(R.string.cancel_collection));
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }

    private final MutableLiveData<Integer> deleteKnowledgeCardSuccess = new MutableLiveData<>();

    public MutableLiveData<Integer> getDeleteKnowledgeCardSuccess() {
        return deleteKnowledgeCardSuccess;
    }

    /**
     * On success it echoes position through deleteKnowledgeCardSuccess and shows no toast.
     */
    public void deleteKnowledgeCard(String knowledgeId, int position) {
        mRetrofit.create(ICourseService.class).deleteKnowledge(knowledgeId)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object result) {
                        deleteKnowledgeCardSuccess.setValue(position);
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }

    /**
     * Package-private, unlike the private result fields above; it receives each page from
     * getNoticeTypeList.
     */
    MutableLiveData<List<NoticeBean>> mNoticeBeans = new MutableLiveData<>();

    public MutableLiveData<List<NoticeBean>> getNoticeBeans() {
        return mNoticeBeans;
    }

    /**
     * Requests one page of notice types, with pageSize fixed at 10 and pageNo passed through
     * unchanged.
     */
    public void getNoticeTypeList(int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        mRetrofit.create(IMineService.class).noticeTypeList(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<NoticeBean>>() {
                    @Override
                    public void onResponse(List<NoticeBean> rows) {
                        // The page is published before the unread scan, so list observers do not
                        // wait for the badge result.
                        mNoticeBeans.setValue(rows);

                        boolean showPoint = false;

                        // The scan stops at the first type with a count above zero. For example,
                        // counts 0, 3, 5 give true at index 1, while an empty page or all zeros
                        // give false.
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getNoticeCount() > 0) {
                                showPoint = true;
                                break;
                            }
                        }
                        // Posted after every successful load, so a false value also clears a badge
                        // shown earlier.
                        LiveDataBus.get().with(IntentConstant.SHOW_POINT).setValue(showPoint);
                    }

                    @Override
                    public void onFailed(ServiceException error) {

                    }
                });
    }

}
