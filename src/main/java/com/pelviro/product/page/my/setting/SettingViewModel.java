/*
 * Holds the settings screen's click events and the logout and account-cancellation requests. Each
 * public no-argument click method fires one SingleLiveEvent, which SettingActivity observes and
 * turns into UI. logoutUser and logoffUser call the matching ILoginService endpoint and then
 * always run clear. clear wipes local session state and fires logoutSuccess for the activity to
 * navigate away.
 */
package com.pelviro.product.page.my.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelviro.product.AppApplication;
import com.pelviro.product.api.ILoginService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.util.SingleLiveEvent;

public class SettingViewModel extends BaseViewModel {
    /**
     * Fired only by clear, so it means the local session was reset, not that the server accepted
     * the request.
     */
    public SingleLiveEvent<Void> logoutSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> logoutClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> versionClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> cancelClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> policyClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> feedClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> aboutClick = new SingleLiveEvent<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void logout(){
        logoutClick.call();
    }

    public void about(){
        aboutClick.call();
    }
    public void version(){
        versionClick.call();
    }
    public void toCancel(){
        cancelClick.call();
    }
    public void toPolicy(){
        policyClick.call();
    }
    public void feedback(){
        feedClick.call();
    }

    public void logoutUser(){
        ILoginService api = mRetrofit.create(ILoginService.class);
        // Failure also runs clear, so the user is logged out locally even when the server call
        // fails.
        api.logout().compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object data) {
                        clear();
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                        clear();
                    }
                });
    }

    public void logoffUser(){
        ILoginService api = mRetrofit.create(ILoginService.class);
        // Works like logoutUser but calls logoff; a failed cancellation request still clears local
        // data.
        api.logoff().compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object data) {
                        clear();
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                        clear();
                    }
                });
    }
    public void clear(){
        // Wipes every key held in MMKVUtil's store, not only session data.
        MMKVUtil.getInstance().clear();
        AppApplication.setLogin(false);
        AppApplication.getInstance().setUserInfoBean(null);
        // The authorization is reset to an empty string rather than null.
        AppApplication.getInstance().setAuthorization("");
        // LiveData.setValue must run on the main thread, so clear depends on being called there.
        LiveDataBus.get().with(IntentConstant.FINISH_PIP).setValue(true);
        LiveDataBus.get().with(IntentConstant.SHOW_POINT).setValue(false);
        // Fired last, so the activity navigates only after the login flag, user info and
        // authorization are reset.
        logoutSuccess.call();
    }
}
