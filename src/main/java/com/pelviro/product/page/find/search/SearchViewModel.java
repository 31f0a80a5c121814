/*
 * Holds the search screens' data: a hot-keyword list and a page of course results, each exposed as
 * LiveData and filled by a network call through IFindService, plus a cancel event fired by
 * cancel(). Each request passes through RxJavaUtil.changeSchedulers before its subscriber sets the
 * LiveData. Results reach the activities only through those observers.
 */
package com.pelviro.product.page.find.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.api.IFindService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.HotKeywordBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class SearchViewModel extends BaseViewModel {

    private MutableLiveData<List<HotKeywordBean>> mKeywordBeans = new MutableLiveData<>();
    private MutableLiveData<List<CourseVOBean>> mCourseVOBeans = new MutableLiveData<>();
    public SingleLiveEvent<Void> clickCancel = new SingleLiveEvent<>();
    
    public SearchViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<HotKeywordBean>> getKeywordBeans() {
        return mKeywordBeans;
    }

    public MutableLiveData<List<CourseVOBean>> getCourseVOBeans() {
        return mCourseVOBeans;
    }

    /**
     * Both search activities observe clickCancel and call finish when it fires.
     */
    public void cancel(){
        clickCancel.call();
    }

    public void getHotKeywordList(){
        mRetrofit.create(IFindService.class)
                .getHotKeywordList()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<HotKeywordBean>>() {
                    @Override
                    public void onResponse(List<HotKeywordBean> bean) {
                        mKeywordBeans.setValue(bean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * Builds a body of the form {pageNo, pageSize, extra:{searchKeyword}} and hands it to
     * getRequestParams; for keyword "yoga" and page 2 that is pageNo 2, pageSize 10 and
     * extra.searchKeyword "yoga".
     */
    public void getCourseList(String keyword, int page) {

        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("pageNo", page);
        queryParams.put("pageSize", 10);
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("searchKeyword", keyword);
        queryParams.put("extra", extra);
        mRetrofit.create(IFindService.class)
                .getCourseList(getRequestParams(queryParams))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<CourseVOBean>, List<CourseVOBean>>() {
                    @Override
                    public List<CourseVOBean> apply(PageResponse<CourseVOBean> response) throws Exception {
                        return response.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<CourseVOBean>>() {
                    @Override
                    public void onResponse(List<CourseVOBean> bean) {
                        // Every page, first or later, goes to this same LiveData; the observing
                        // activity tells them apart by its own page counter.
                        mCourseVOBeans.setValue(bean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }
}
