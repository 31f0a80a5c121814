/*
 * Fetches one page of the user's viewing history and publishes the course list through a LiveData
 * that the history screen observes. Each call sends its own request, and the LiveData changes only
 * when a response succeeds.
 */
package com.pelviro.product.page.my.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class HistoryViewModel extends BaseViewModel {
    /**
     * Holds only the most recent page: each successful response overwrites it, and the observer
     * decides whether to append or replace.
     */
    MutableLiveData<List<CourseBean>> mHistoryCourseBeans = new MutableLiveData<>();

    public HistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CourseBean>> getHistoryCourseBeans() {
        return mHistoryCourseBeans;
    }

    public void getHistoryList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The page number and a fixed page size of 10 are wrapped by getRequestParams before the
        // request is sent.
        map.put("pageNo", page);
        map.put("pageSize", 10);

        mRetrofit.create(IMineService.class).getHistoryList(getRequestParams(map))
                .compose(RxJavaUtil.changeSchedulers()).map(new Function<PageResponse<CourseBean>, List<CourseBean>>() {
            @Override
            public List<CourseBean> apply(PageResponse<CourseBean> courseBeanResponse) throws Exception {
                return courseBeanResponse.getData();
            }
        }).subscribe(new HttpSubscriber<List<CourseBean>>() {
            @Override
            public void onResponse(List<CourseBean> courseBeans) {
                // setValue replaces the previous page and triggers the activity's observer with
                // this list.
                mHistoryCourseBeans.setValue(courseBeans);
            }

            @Override
            public void onFailed(ServiceException e) {

            }
        });
    }
}
