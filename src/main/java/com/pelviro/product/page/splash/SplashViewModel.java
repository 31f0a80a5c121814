/*
 * Fetches app version info and publishes it through a LiveData, and caches the static dictionary
 * and the district tree in MMKV as JSON strings for later reads. Each request is built from the
 * inherited mRetrofit, passed through RxJavaUtil.changeSchedulers and handled by an
 * HttpSubscriber. refreshToken calls the inherited getUserInfo only when a login config is stored.
 */
package com.pelviro.product.page.splash;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pelviro.product.aop.login.CheckLogin;
import com.pelviro.product.api.IAppService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.entity.AreaBean;
import com.pelviro.product.entity.DictionaryBean;
import com.pelviro.product.entity.VersionBean;

import java.util.List;

public class SplashViewModel extends BaseViewModel {
    /**
     * Receives either the fetched version or null, so observers get a value on success and on
     * failure.
     */
    private MutableLiveData<VersionBean> mVersionBean=new MutableLiveData<>();

    public MutableLiveData<VersionBean> getVersionBean() {
        return mVersionBean;
    }

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }
    public void getVersion(){
        mRetrofit.create(IAppService.class).getVersion()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<VersionBean>() {
                    @Override
                    public void onResponse(VersionBean versionBean) {
                        // setValue, unlike postValue, must run on the main thread, so this relies
                        // on the schedulers applied by the compose step.
                        mVersionBean.setValue(versionBean);
                    }

                    @Override
                    public void onFailed(ServiceException serviceException) {
                        // Null stands for a failed check, so observers must handle null rather
                        // than wait for a non-null value.
                        mVersionBean.setValue(null);
                    }
                });
    }
    public void getStaticDictionary(){
        mRetrofit.create(IAppService.class).getStaticDictionary()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<DictionaryBean>>() {
                    @Override
                    public void onResponse(List<DictionaryBean> dictionaries) {
                        // The whole list is stored as one JSON string under the dictionary key,
                        // replacing any earlier cached copy.
                        MMKVUtil.getInstance().saveValue(MMKVConstant.DICTIONARY,new Gson().toJson(dictionaries));
                    }

                    // On failure the previously cached dictionary, if any, stays in place.
                    @Override
                    public void onFailed(ServiceException serviceException) {
                    }
                });
    }
    public void getDistrict(){
        mRetrofit.create(IAppService.class).getDistrict()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<AreaBean>>() {
                    @Override
                    public void onResponse(List<AreaBean> areaBeans) {
                        // Only the children of the first top-level area are cached, so at least
                        // one area is expected; an empty list makes get(0) throw.
                        MMKVUtil.getInstance().saveValue(MMKVConstant.DISTRICT,new Gson().toJson(areaBeans.get(0).getChildren()));
                    }

                    @Override
                    public void onFailed(ServiceException serviceException) {

                    }
                });
    }

    @CheckLogin(needJump = false)
    public void refreshToken() {
        // A missing key falls back to an empty string, so getUserInfo runs only when a non-empty
        // login config has been saved.
        if (!TextUtils.isEmpty(MMKVUtil.getInstance().getValue(MMKVConstant.LOGIN_USER_CONFIG, ""))) {
            getUserInfo();
        }
    }
}
