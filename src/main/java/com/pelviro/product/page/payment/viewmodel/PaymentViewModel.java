/*
 * Backs the payment page. Six SingleLiveEvent fields pass button clicks from the layout to the
 * view, getOrderGuide loads order details into one LiveData, and the two create-order calls store
 * the server's order result in another. cancelOrder later reads that result to cancel by order
 * number. Every request runs through RxJavaUtil.changeSchedulers, and results are written with
 * setValue in onResponse. Every onFailed is empty, so a failed call leaves the previous value in
 * place and observers get nothing.
 */
package com.pelviro.product.page.payment.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.api.IAppService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.GuideOrderBean;
import com.pelviro.product.entity.OrderResultBean;

import java.util.HashMap;
import java.util.List;

public class PaymentViewModel extends BaseViewModel {
    public PaymentViewModel(Application application) {
        super(application);
    }

    public SingleLiveEvent<Void> buyClick;
    public SingleLiveEvent<Void> chooseCourseClick;
    public SingleLiveEvent<Void> chooseVipClick;
    public SingleLiveEvent<Void> chooseCouponClick;
    public SingleLiveEvent<Void> chooseMethodClick;
    public SingleLiveEvent<Void> selectCouponClick;

    {
        buyClick = new SingleLiveEvent<>();
        chooseCourseClick = new SingleLiveEvent<>();
        chooseVipClick = new SingleLiveEvent<>();
        chooseCouponClick = new SingleLiveEvent<>();
        chooseMethodClick = new SingleLiveEvent<>();
        selectCouponClick = new SingleLiveEvent<>();
    }

    /**
     * These six methods only fire their event, so the observing view handles the click; they carry
     * no data.
     */
    public void buy() {
        buyClick.call();
    }

    public void chooseCourse() {
        chooseCourseClick.call();
    }

    public void chooseVip() {
        chooseVipClick.call();
    }

    public void chooseCoupon() {
        chooseCouponClick.call();
    }

    public void chooseMethod() {
        chooseMethodClick.call();
    }

    public void selectCoupon() {
        selectCouponClick.call();
    }

    //订单详情数据
    private MutableLiveData<GuideOrderBean> mGuideOrderBean = new MutableLiveData<>();

    public MutableLiveData<GuideOrderBean> getGuideOrderBean() {
        return mGuideOrderBean;
    }

    /**
     * A null or empty courseId requests the general order guide, while any other value, such as
     * "42", requests the guide for that course.
     */
    public void getOrderGuide(String courseId) {
        (TextUtils.isEmpty(courseId)
                ? mRetrofit.create(IAppService.class).getOrderGuide()
                : mRetrofit.create(IAppService.class).getOrderGuideCourse(courseId))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<GuideOrderBean>() {
                    @Override
                    public void onResponse(GuideOrderBean data) {
                        mGuideOrderBean.setValue(data);
                    }

                    // Empty, so on error the guide keeps its last value and observers are not
                    // called.
                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }

    //订单结果
    private MutableLiveData<OrderResultBean> mOrderResultBean = new MutableLiveData<>();

    public MutableLiveData<OrderResultBean> getOrderResultBean() {
        return mOrderResultBean;
    }

    public void createCourseOrder(String courseId, List<String> couponCode, int payType) {
        // couponIds holds the coupon code list, payType the chosen payment method code and
        // courseId the course; the base class's getRequestParams wraps the map into the request
        // body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("couponIds", couponCode);
        map.put("payType", payType);
        map.put("courseId", courseId);

        mRetrofit.create(IAppService.class)
                .createCourseOrder(getRequestParams(map))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<OrderResultBean>() {
                    @Override
                    public void onResponse(OrderResultBean data) {
                        // Course and VIP orders share mOrderResultBean, so an observer sees
                        // whichever order finished last.
                        mOrderResultBean.setValue(data);
                    }

                    @Override
                    public void onFailed(ServiceException e) {

                    }
                });
    }

    /**
     * Works like createCourseOrder but has no courseId key and posts to the VIP order endpoint.
     */
    public void createVipOrder( List<String> couponCode, int payType) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("couponIds", couponCode);
        map.put("payType", payType);

        mRetrofit.create(IAppService.class)
                .createVipOrder(getRequestParams(map))
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<OrderResultBean>() {
                    @Override
                    public void onResponse(OrderResultBean data) {
                        mOrderResultBean.setValue(data);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    public void cancelOrder() {
        FileLog.i(TAG, "onPayListener:取消支付");
        // Takes the order number from the last stored order result, so an order must have been
        // created first; the response body is ignored.
        mRetrofit.create(IAppService.class)
                .cancelOrder(mOrderResultBean.getValue().getOrderNo())
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object data) {
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }
}
