/*
 * View model shared by the invite screen and the redeem-code screen. It exposes observable fields
 * for data binding, plus LiveData and SingleLiveEvent channels that the activities observe. Click
 * methods such as invite, cancel and clickConfirm only fire events, and the observing activity
 * decides what happens next. Most requests go through the base mRetrofit with RxJava schedulers.
 * getImage instead builds its own Retrofit client to stream the invite poster into a cache file.
 * Untyped responses from confirm and getInviteBackground are turned into Gson trees and read key
 * by key, and the results land in the fields the screens watch.
 */
package com.pelviro.product.page.my.invite;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelviro.product.AppApplication;
import com.pelviro.product.api.IFindService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.http.AppHttpException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.CouponVOBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InviteViewModel extends BaseViewModel {
    public ObservableField<String> inviteCode = new ObservableField<>();
    public ObservableField<String> describe = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> titleString = new ObservableField<>("活动规则");
    public ObservableField<String> contentString = new ObservableField<>();
    /**
     * Click channels carry no value; call() notifies observers that the event happened.
     */
    public SingleLiveEvent<Void> clickInvite = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickConfirm = new SingleLiveEvent<>();
    /**
     * Absolute path of the downloaded poster, set with postValue because getImage's callback runs
     * on a background executor.
     */
    public MutableLiveData<String> shareImageFilePath = new MutableLiveData<>();
    public MutableLiveData<String> backgroundUrl = new MutableLiveData<>();
    private final  MutableLiveData<CouponVOBean> mNewInviteCoupon = new MutableLiveData<>();
    public SingleLiveEvent<Void> clickCancel = new SingleLiveEvent<>();
    /**
     * True after a successful redemption, false after a server error delivered as
     * AppHttpException.
     */
    public MutableLiveData<Boolean> inviteSuccess = new MutableLiveData<>();
    /**
     * Error text from a rejected redemption; it is cleared on success and when the input field
     * becomes empty.
     */
    public ObservableField<String> readNotice = new ObservableField<>("");
    /**
     * Current text of the code field, written by the input screen's text watcher and sent to the
     * server as activeCode.
     */
    public ObservableField<String> code = new ObservableField<>("");

    public InviteViewModel(@NonNull Application application) {
        super(application);
    }


    public void invite() {
        clickInvite.call();
    }

    public MutableLiveData<CouponVOBean> getNewInviteCoupon() {
        return mNewInviteCoupon;
    }

    public void getCouponList() {
        mRetrofit.create(IFindService.class).getInviteCouponList().compose(RxJavaUtil.changeSchedulers()).subscribe(new HttpSubscriber<List<CouponVOBean>>() {
            @Override
            public void onResponse(List<CouponVOBean> o) {
                // An empty list leaves the current coupon unchanged; otherwise only the first
                // coupon is published.
                if(o.size()>0){
                    mNewInviteCoupon.setValue(o.get(0));
                }
            }

            @Override
            public void onFailed(ServiceException e) {

            }
        });
    }

    public void confirm(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("activeCode",code.get());
        mRetrofit.create(IFindService.class).receiveInviteCoupon(getRequestParams(map)).compose(RxJavaUtil.changeSchedulers()).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onResponse(Object o) {
                // The body is typed as Object, so it is serialized back to JSON and reparsed into
                // a JsonObject to read keys that may be absent.
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                String s = gson.toJson(o);
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(s);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                if (jsonObject.has("type")){
                    // For type 2, describe is built from the lecturer name and the course title,
                    // each empty when its key is missing. For example, name A and title B give the
                    // sentence with A and B put in its two slots.
                    if (jsonObject.get("type").getAsDouble() == 2){
                        type.set(2);
                        String describe_content = "";
                        // Without courseVO, describe is not set and keeps its earlier value.
                        if (jsonObject.has("courseVO")){
                            JsonObject jsonObject1 = jsonObject.get("courseVO").getAsJsonObject();
                            if (jsonObject1.has("lecturerVO")){
                                JsonObject jsonObject2 = jsonObject1.get("lecturerVO").getAsJsonObject();
                                if (jsonObject2.has("name")){
                                    describe_content = jsonObject2.get("name").getAsString();
                                }
                            }
                            String lessonName = "";
                            if (jsonObject1.has("titleCn")){
                                lessonName = jsonObject1.get("titleCn").getAsString();
                            }
                            describe.set(String.format("激活课程成功！,您即将与%s一起学习%s", describe_content, lessonName));
                        }
                    } else if (jsonObject.get("type").getAsDouble() == 3){
                        // Type 3 is shown with display type 2 together with a fixed membership
                        // message.
                        type.set(2);
                        describe.set("激活会员成功！,您即将畅享全部大师课");
                    } else if (jsonObject.get("type").getAsDouble() == 1){
                        // Type 1 sets only the display type; describe keeps whatever value it held
                        // before.
                        type.set(1);
                    }
                }
                // Any successful response clears the notice and reports success, even when type is
                // absent or has another value; type then keeps its previous value.
                readNotice.set("");
                inviteSuccess.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                // For an AppHttpException, its message becomes the notice and false is posted;
                // every other error goes to the base subscriber's handling.
                if (e instanceof AppHttpException) {
                    AppHttpException httpException = (AppHttpException) e;
                    readNotice.set(httpException.getMessage());
                    inviteSuccess.setValue(false);
                } else {
                    super.onError(e);
                }
            }

            @Override
            public void onFailed(ServiceException e) {

            }
        });
    }

    public void cancel(){
        clickCancel.call();
    }

    public void clickConfirm(){
        clickConfirm.call();
    }

    public void getImage() {
        FileLog.d(TAG,"getImage 下载图片" );

        // The single-thread callbackExecutor runs onResponse off the main thread, where the file
        // write below happens, and the body arrives as a raw ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(com.pelviro.product.R.string.base_url))
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build();
        // This call gets the authorization header value passed explicitly rather than through the
        // shared client.
        retrofit.create(IFindService.class).getInvitePoster(AppApplication.getInstance().getAuthorization())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        FileLog.d(TAG,"onResponse " + response.code());
                        // Any status other than 200 is dropped without touching the file or the
                        // path.
                        if (response.code() != 200) return;

                        // The name starts with today's date stamp, so posters from different days
                        // go to different files in the external cache directory; a file with the
                        // same name is deleted first.
                        File file = new File(AppApplication.getInstance().getExternalCacheDir(), DateUtil.getTodayDateStamp() + "_invite.jpg");
                        if (file.exists()) {
                            file.delete();
                        }
                        try {
                            InputStream is = response.body().byteStream();
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            // Copies the body in 1024-byte chunks until read returns -1 at the end
                            // of the stream.
                            byte[] bytes = new byte[1024];
                            int len = 0;
                            while ((len = is.read(bytes)) != -1) {
                                fileOutputStream.write(bytes, 0, len);
                                fileOutputStream.flush();
                            }
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            is.close();
                            // The path is published only after both streams are closed; an
                            // IOException before this point skips publishing.
                            shareImageFilePath.postValue(file.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        FileLog.d(TAG,"onFailure " + t.getMessage() );
                    }
                });
    }

    public void getInviteBackground(){
        mRetrofit.create(IFindService.class).inviteInfo().compose(RxJavaUtil.changeSchedulers()).subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onResponse(Object o) {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                String s = gson.toJson(o);
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(s);
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                // Each key is applied only when present: imageUrl drives the background and
                // activityRule becomes the rule popup text.
                if (jsonObject.has("imageUrl")){
                    backgroundUrl.setValue(jsonObject.get("imageUrl").getAsString());
                }
                if (jsonObject.has("activityRule")){
                    contentString.set(jsonObject.get("activityRule").getAsString());
                }
            }

            @Override
            public void onFailed(ServiceException e) {

            }
        });
    }
}
