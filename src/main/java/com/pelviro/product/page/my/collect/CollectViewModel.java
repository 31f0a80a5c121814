/*
 * Fetches one page of the user's collected courses and publishes it through a LiveData that
 * CollectActivity observes. The parameters are wrapped by the inherited getRequestParams and sent
 * through IMineService. The paged response is then reduced to its data list before delivery.
 */
package com.pelviro.product.page.my.collect;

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
import java.util.Map;

public class CollectViewModel extends BaseViewModel {

    /**
     * Holds only the most recent page, not the accumulated list; the activity decides whether to
     * replace or append.
     */
    MutableLiveData<List<CourseBean>> mCollectCourseBeans = new MutableLiveData<>();


    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CourseBean>> getCollectCourseBeans() {
        return mCollectCourseBeans;
    }

    public void getCollectList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        // With a fixed size of 10, page n covers items (n-1)*10+1 to n*10, so page 3 is items 21
        // to 30.
        params.put("pageSize", 10);

        mRetrofit.create(IMineService.class)
                .getCollectList(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<CourseBean>, List<CourseBean>>() {
                    @Override
                    public List<CourseBean> apply(PageResponse<CourseBean> CourseBeanPageResponse) throws Exception {
                        return CourseBeanPageResponse.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<CourseBean>>() {
                    @Override
                    public void onResponse(List<CourseBean> courseBeans) {
                        // setValue is only allowed on the main thread, so delivery relies on the
                        // schedulers applied by changeSchedulers.
                        mCollectCourseBeans.setValue(courseBeans);
                    }

                    @Override
                    public void onFailed(ServiceException exception) {

                    }
                });
    }
}
