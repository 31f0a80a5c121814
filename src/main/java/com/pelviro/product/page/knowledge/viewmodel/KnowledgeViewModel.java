/*
 * Loads paged lists of courses and of knowledge cards from the mine service, and publishes each
 * page through LiveData for a screen to observe. Both loaders build a map holding the page number
 * and a fixed page size, wrap it with getRequestParams, switch schedulers through RxJavaUtil,
 * reduce the page response to its data list and set that list on the matching LiveData. Each call
 * replaces the held list with the latest page instead of appending to it, so any merging across
 * pages is up to the observer. A failed request leaves the previous value in place.
 */
package com.pelviro.product.page.knowledge.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.aop.login.CheckLogin;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.KnowBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class KnowledgeViewModel extends BaseViewModel {
    /**
     * Holds the most recently loaded page of courses, handed out by getCourseBeans.
     */
    MutableLiveData<List<CourseVOBean>> mCourseBeans = new MutableLiveData<>();

    /**
     * Requests page pageNo of the course list, with the page size always fixed at ten.
     */
    @CheckLogin(needJump = false)
    public void getKnowledgeList(int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        mRetrofit
                .create(IMineService.class)
                .getKnowledgeList(getRequestParams(map))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<CourseVOBean>, List<CourseVOBean>>() {
                    @Override
                    public List<CourseVOBean> apply(final PageResponse<CourseVOBean> res) throws Exception {
                        // Only the data list of the page response is passed on, and any paging
                        // details it carries are dropped here.
                        return res.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<CourseVOBean>>() {
                    @Override
                    public void onResponse(final List<CourseVOBean> courseBeans) {
                        // setValue, unlike postValue, must run on the main thread, so this depends
                        // on the scheduler switch composed above delivering the result there.
                        mCourseBeans.setValue(courseBeans);
                    }

                    @Override
                    public void onFailed(final ServiceException e) {
                    }
                });
    }

    public KnowledgeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<CourseVOBean>> getCourseBeans() {
        return mCourseBeans;
    }

    /**
     * Holds the latest page of knowledge cards for whichever id was last requested.
     */
    private final MutableLiveData<List<KnowBean>> mKnowBeans = new MutableLiveData<>();

    /**
     * Uses the same paging as getKnowledgeList, but the card list is scoped by id, which goes to
     * the service as its own argument beside the wrapped paging params.
     */
    public void getKnowledgeCardList(int pageNo,String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        mRetrofit
                .create(IMineService.class)
                .getKnowledgeCardList(id,getRequestParams(map))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<KnowBean>, List<KnowBean>>() {
                    @Override
                    public List<KnowBean> apply(final PageResponse<KnowBean> res) throws Exception {
                        return res.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<KnowBean>>() {
                    @Override
                    public void onResponse(final List<KnowBean> knowBeans) {
                        mKnowBeans.setValue(knowBeans);
                    }

                    @Override
                    public void onFailed(final ServiceException e) {
                    }
                });
    }

    public MutableLiveData<List<KnowBean>> getKnowBeans() {
        return mKnowBeans;
    }
}
