/*
 * Loads the user's coupons and publishes each page through a LiveData that CouponActivity
 * observes. It also relays the add-coupon action to the activity as a one-shot event. Normal mode
 * pages ten at a time. Payment mode sends a search list of conditions with a page size large
 * enough to return the candidates in one response.
 */
package com.pelviro.product.page.my.coupon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponViewModel extends BaseViewModel {

    /**
     * Holds only the latest page; CouponActivity decides whether to replace or append.
     */
    MutableLiveData<List<CouponVOBean>> mCouponBeans = new MutableLiveData<>();

    /**
     * Fired by addCoupon; CouponActivity answers by opening the invite-code screen.
     */
    public SingleLiveEvent<Void> clickAdd = new SingleLiveEvent<>();

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CouponVOBean>> getCouponBeans() {
        return mCouponBeans;
    }

    public void getMyCouponList(int page,boolean fromPay) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        if (fromPay) {
          // for payment, fetch every coupon that is neither expired nor used in a single page
          params.put("pageSize", 99999);
          // Each condition is a map of field, value and operator, and the two maps are sent
          // together under the search key.
          List<Map<String,Object>> list = new ArrayList<>();
          Map<String,Object> params1 = new HashMap<>();
          params1.put("field","expire");
          params1.put("value",0);
          params1.put("operator","EQ");
          list.add(params1);
          Map<String,Object> params2 = new HashMap<>();
          params2.put("field","useStatus");
          params2.put("value",0);
          params2.put("operator","EQ");
          list.add(params2);
          params.put("search", list);
        } else {
          params.put("pageSize", 10);
        }

        mRetrofit.create(IMineService.class)
                .getMyCouponList(getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<CouponVOBean>, List<CouponVOBean>>() {
                    @Override
                    public List<CouponVOBean> apply(PageResponse<CouponVOBean> CouponBeanPageResponse) throws Exception {
                        return CouponBeanPageResponse.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<CouponVOBean>>() {
                    @Override
                    public void onResponse(List<CouponVOBean> couponBeans) {
                        // setValue is only allowed on the main thread, so this relies on the
                        // schedulers from changeSchedulers; on failure nothing is posted and the
                        // observer does not run.
                        mCouponBeans.setValue(couponBeans);
                    }

                    @Override
                    public void onFailed(ServiceException exception) {

                    }
                });
    }

    /**
     * Carries no data; observers only learn that the add action happened.
     */
    public void addCoupon() {
        clickAdd.call();
    }
}
