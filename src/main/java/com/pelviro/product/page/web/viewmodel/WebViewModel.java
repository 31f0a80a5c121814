/*
 * Loads one notification's details for the web page. getMsgDetail sends the request by id, and a
 * successful reply is put into mMsgBean, which callers read or observe through getMsgBean.
 */
package com.pelviro.product.page.web.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.entity.MsgBean;

public class WebViewModel extends BaseViewModel {
    /**
     * Exposed as MutableLiveData, so callers can also set values on it.
     */
    MutableLiveData<MsgBean> mMsgBean = new MutableLiveData<>();

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MsgBean> getMsgBean() {
        return mMsgBean;
    }

    /**
     * 获取消息详情
     */
    public void getMsgDetail(String notificationId) {
        // setValue below is only allowed on the main thread, so the scheduler switch applied here
        // must deliver results there.
        mRetrofit.create(IMineService.class)
                .getMsgDetail(notificationId)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<MsgBean>() {
                    @Override
                    public void onResponse(MsgBean msgBean) {
                        mMsgBean.setValue(msgBean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }
}
