/*
 * Holds the profile form state and the server calls behind UserInfoActivity. Click methods bound
 * from the layout fire SingleLiveEvents that the activity observes, and ObservableFields hold the
 * text the activity copies in. upload stores the returned file id in avatarId, and updateUserInfo
 * sends it along with the other fields. After a successful update it reloads the profile through
 * the inherited getUserInfo and fires goBack.
 */
package com.pelviro.product.page.my.info;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelviro.product.api.IAppService;
import com.pelviro.product.api.ILoginService;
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

public class UserInfoViewModel extends BaseViewModel {

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Void> clickAvatar = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickCancel = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickConfirm = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> goBack = new SingleLiveEvent<>();
    /**
     * Id returned by the last successful upload; null until then, so updateUserInfo leaves the
     * avatarId key out.
     */
    private String avatarId;

    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");

    public void modifyAvatar() {
        clickAvatar.call();
    }

    public void cancel() {
        clickCancel.call();
    }

    public void confirm() {
        clickConfirm.call();
    }

    public void upload(File file) {

        // Sends the file as a multipart part under form key "file" with its own name and content
        // type image/jpg.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        //参数分别为请求key 文件名称 RequestBody
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mRetrofit.create(IAppService.class)
                .uploadFile(part)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<OSSResultBean>() {
                    @Override
                    public void onResponse(OSSResultBean ossResultBean) {
                        avatarId = ossResultBean.getId();
                    }

                    // A failed upload leaves avatarId unchanged, so the update keeps the previous
                    // avatar.
                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }

    public void updateUserInfo(int sex, String provinceId, String cityId) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent only once a profile has been loaded into mUserInfoBean.
        if (mUserInfoBean.getValue()!=null) {
            params.put("id", mUserInfoBean.getValue().getId());
        }
        if (!TextUtils.isEmpty(avatarId)) {
            params.put("avatarId", avatarId);
        }

        // Fields never edited are sent as the initial empty string; the region ids may be null.
        params.put("nickName", nickName.get());
        params.put("birthday", birthday.get());
        params.put("sex", sex);
        params.put("telPhone", phone.get());
        params.put("email", email.get());
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);

        mRetrofit.create(ILoginService.class).updateUserInfo(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object result) {
                        // Reloads the profile before firing goBack, which closes the activity.
                        getUserInfo();
                        goBack.call();
                    }

                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }


}
