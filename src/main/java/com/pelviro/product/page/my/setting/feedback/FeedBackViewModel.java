/*
 * Backs the feedback screen and does its two network calls through Retrofit and RxJava. upload()
 * sends a single image as multipart and emits the returned OSSResultBean to the activity, which
 * keeps the list. commitFeedBack() posts the text, the phone and the comma-joined image ids, and
 * on success signals feedBackSuccess, which makes the activity finish. addImage() only fires
 * selectImage, so image picking itself stays in the activity.
 */
package com.pelviro.product.page.my.setting.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.api.IAppService;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.OSSResultBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackViewModel extends BaseViewModel {
    /**
     * A one-shot event, so a picker request is delivered once and does not fire again when the
     * activity re-subscribes.
     */
    public SingleLiveEvent<Void> selectImage = new SingleLiveEvent<>();

    /**
     * Declared as MutableLiveData but built as a SingleLiveEvent, so a success is consumed once
     * and does not finish a re-created screen again.
     */
    public MutableLiveData<Boolean> feedBackSuccess = new SingleLiveEvent<>();


    /**
     * Protected, not public, yet the activity still reads it because both classes share this
     * package.
     */
    protected MutableLiveData<OSSResultBean> mOSSResultBeanMutableLiveData = new MutableLiveData<>();

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    public void addImage() {
        selectImage.call();

    }

    public void commitFeedBack(String content, String phone, String ids) {
        // The keys telPhone, content and imageIds are the field names the newFeedback request
        // expects; getRequestParams wraps the map before it is sent.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("telPhone", phone);
        params.put("content", content);
        params.put("imageIds", ids);
        mRetrofit.create(IMineService.class)
                .newFeedback(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object s) {
                        // Setting the value on the main-thread subscriber triggers the activity
                        // observer, which finishes the screen before the toast shows.
                        feedBackSuccess.setValue(true);
                        showToast("提交成功");
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    public void upload(File file) {
        // Every file is labeled image/jpg no matter what its real format is, and it goes in the
        // form field "file" under its own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mRetrofit.create(IAppService.class)
                .uploadFile(part)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<OSSResultBean>() {
                    @Override
                    public void onResponse(OSSResultBean ossResultBean) {
                        // Each success pushes one bean, and the activity appends it to its list. A
                        // plain MutableLiveData keeps the last value, so a new observer gets that
                        // bean again.
                        mOSSResultBeanMutableLiveData.setValue(ossResultBean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }
}
