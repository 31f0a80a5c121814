/*
 * Fetches one page of the user's purchased courses and publishes it through a LiveData that
 * PurchaseActivity observes. getPurchaseList builds the paging parameters and calls the mine
 * service. It then switches schedulers, unwraps the page response to its data list and sets that
 * list on mPurchaseCourseBeans.
 */
package com.pelviro.product.page.my.purchase;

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

public class PurchaseViewModel extends BaseViewModel {

    /**
     * Holds only the most recently fetched page, not an accumulated list. Each response overwrites
     * it.
     */
    MutableLiveData<List<CourseBean>> mPurchaseCourseBeans = new MutableLiveData<>();

    public PurchaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CourseBean>> getPurchaseCourseBeans(){
        return mPurchaseCourseBeans;
    }

    public void getPurchaseList(int pageNo){
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        // The page size is fixed at 10 whatever page is asked for.
        map.put("pageSize",10);
        mRetrofit.create(IMineService.class)
                .getPurchaseList(getRequestParams(map))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<CourseBean>, List<CourseBean>>() {
                    @Override
                    public List<CourseBean> apply(PageResponse<CourseBean> resp) throws Exception {
                        // Only the item list is kept; the rest of the page response is dropped
                        // here.
                        return resp.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<CourseBean>>() {
                    @Override
                    public void onResponse(List<CourseBean> data) {
                        // Setting a new value notifies the observer even when the list is empty.
                        mPurchaseCourseBeans.setValue(data);
                    }

                    @Override
                    public void onFailed(ServiceException exception) {

                    }
                });
    }
}
