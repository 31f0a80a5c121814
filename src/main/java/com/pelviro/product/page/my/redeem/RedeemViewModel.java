/*
 * Holds the state of a redeem-code form and submits the code. invite and cancel fire
 * SingleLiveEvents with no payload for an observing screen. confirm sends the code field as
 * activeCode to the find service. Success clears readNotice and sets inviteSuccess to true. An
 * AppHttpException puts its message into readNotice and sets inviteSuccess to false, and other
 * errors go to the subscriber's default handling.
 */
package com.pelviro.product.page.my.redeem;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.api.IFindService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.AppHttpException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

public class RedeemViewModel extends BaseViewModel {

    /**
     * Fired by invite() through call(), which carries no value.
     */
    public SingleLiveEvent<Void> clickInvite = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> clickCancel = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> inviteSuccess = new MutableLiveData<>();

    /**
     * Error text from the last failed confirm; it starts empty and is cleared on success.
     */
    public ObservableField<String> readNotice = new ObservableField<>("");

    /**
     * The text submitted by confirm; it starts empty.
     */
    public ObservableField<String> code = new ObservableField<>("");

    public RedeemViewModel(@NonNull Application application) {
        super(application);
    }

    public void invite() {
        clickInvite.call();
    }

    public void confirm() {
        HashMap<String, Object> map = new HashMap<>();
        // The server receives the code under the key activeCode.
        map.put("activeCode", code.get());
        mRetrofit.create(IFindService.class).receiveInviteCoupon(getRequestParams(map))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object result) {
                        // Clearing the notice first keeps a previous error from showing after a
                        // successful redeem.
                        readNotice.set("");
                        inviteSuccess.setValue(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only AppHttpException is handled here. Its message becomes the visible
                        // notice and marks the attempt as failed.
                        if (t instanceof AppHttpException){
                            AppHttpException exception = (AppHttpException) t;
                            readNotice.set(exception.getMessage());
                            inviteSuccess.setValue(false);
                        } else {
                            // Any other throwable goes to HttpSubscriber's default error handling,
                            // and inviteSuccess is left unchanged.
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onFailed(ServiceException exception) {

                    }
                });
    }

    public void cancel() {
        clickCancel.call();
    }

}
