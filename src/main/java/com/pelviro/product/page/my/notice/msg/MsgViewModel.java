/*
 * Fetches a type-filtered page of notification messages from IMineService and publishes it through
 * mMsgBeans, and separately reports a message as read. getMsgList builds the paging and search
 * parameters, reduces the page response to its data list and sets that on the LiveData that
 * MsgActivity observes. Failures of either call are swallowed, so the screen keeps its last list.
 */
package com.pelviro.product.page.my.notice.msg;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.aop.login.CheckLogin;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.entity.MsgBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewModel extends BaseViewModel {
    /**
     * One LiveData is reused for every page. The observer decides from its own page value whether
     * to replace or append.
     */
    MutableLiveData<List<MsgBean>> mMsgBeans = new MutableLiveData<>();

    public MsgViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<MsgBean>> getMsgBeans() {
        return mMsgBeans;
    }

    public void getMsgList(int page, int type) {
        // The request holds pageNo, a fixed pageSize of 10 and a search list with one condition.
        // For example, type 3 on page 2 gives pageNo 2, pageSize 10 and search [{field noticeType,
        // value 3, operator EQ}].
        HashMap<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("pageNo", page);
        parmsMap.put("pageSize", 10);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("field", "noticeType");
        map.put("value", type);
        map.put("operator", "EQ");
        list.add(map);
        parmsMap.put("search", list);
        // The map goes through getRequestParams from BaseViewModel before it is sent.
        mRetrofit.create(IMineService.class)
                .noticeList(getRequestParams(parmsMap))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<MsgBean>, List<MsgBean>>() {
                    @Override
                    public List<MsgBean> apply(PageResponse<MsgBean> coursePageResponse) throws Exception {
                        // Only the data list is kept; any other fields of the page response are
                        // dropped here.
                        return coursePageResponse.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<MsgBean>>() {
                    @Override
                    public void onResponse(List<MsgBean> msgBeans) {
                        mMsgBeans.setValue(msgBeans);
                    }

                    // No value is set on failure, so the observer is not called and no error
                    // reaches the screen.
                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }

    /**
     * Neither success nor failure is acted on, so the caller navigates without waiting for the
     * read to be recorded.
     */
    @CheckLogin(needJump = false)
    public void readMsg(String notificationId) {
        mRetrofit.create(IMineService.class)
                .readMsg(notificationId)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object object) {

                    }

                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }
}
