/*
 * Builds the menu lists for the "my" page and keeps the coupon red-dot flag. The constructor
 * builds the top menu through initTopMenu, then fills the two fixed lists for settings and the
 * redeem code. The top menu has three fixed items and a fourth chosen from the user's state,
 * sometimes after a purchase-list request. Every top-menu path then calls getMyCouponList(1,
 * true), whose result sets showCouponRedDot. The click methods only fire one-shot events for the
 * page to observe.
 */
package com.pelviro.product.page.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.MineItemBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyViewModel extends BaseViewModel {

    /**
     * Set only once the top menu's fourth item has been chosen, which can be after a network
     * reply.
     */
    MutableLiveData<List<MineItemBean>> myCourse = new MutableLiveData<>();

    MutableLiveData<List<MineItemBean>> mySetting = new MutableLiveData<>();
    MutableLiveData<List<MineItemBean>> mySetting2 = new MutableLiveData<>();
    /**
     * Set only when the purchase request succeeds; it holds the size of the first page returned,
     * so it is at most what the server sends for pageSize 10.
     */
    MutableLiveData<Integer> mPurchaseTotal = new MutableLiveData<>();

    public SingleLiveEvent<Void> clickLogin = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickEdit = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickNotice = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> showCouponRedDot = new MutableLiveData<>();

    public MyViewModel(Application application) {
        super(application);

        initTopMenu();

        List<MineItemBean> myList2 = new ArrayList<>();
        myList2.add(new MineItemBean(getString(R.string.setting), R.mipmap.setting, false));
        myList2.add(new MineItemBean(getString(R.string.invite), R.mipmap.invite, false));
        myList2.add(new MineItemBean(getString(R.string.secret), R.mipmap.secret, false));
        myList2.add(new MineItemBean(getString(R.string.feedback), R.mipmap.feedback, false));

        List<MineItemBean> myList3 = new ArrayList<>();
        myList3.add(new MineItemBean(getString(R.string.redeem_code), R.mipmap.redeem, false));

        mySetting.setValue(myList2);
        mySetting2.setValue(myList3);
    }

    public void initTopMenu() {
        List<MineItemBean> myList1 = new ArrayList<>();
        myList1.add(new MineItemBean(getString(R.string.watch_history), R.mipmap.watch_history, false));
        myList1.add(new MineItemBean(getString(R.string.coupon), R.mipmap.coupon, false));
        myList1.add(new MineItemBean(getString(R.string.collections), R.mipmap.collections, false));

        // With no user info, or with level 2, no purchase request is made. The placeholder item is
        // added at once and myCourse is set right away.
        if (AppApplication.getInstance().getUserInfoBean() == null || AppApplication.getInstance().getUserInfoBean().getLevel() == 2) {
            myList1.add(new MineItemBean("占位", R.mipmap.purchase_course, false));
            getMyCouponList(1, true);
            myCourse.setValue(myList1);
        } else {
            initMenu(myList1);
        }
    }

    /**
     * myList1 is changed inside the async callbacks, so the caller must not use or publish it
     * until myCourse is set.
     */
    public void initMenu(List<MineItemBean> myList1) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        mRetrofit.create(IMineService.class).getPurchaseList(getRequestParams(map)).compose(RxJavaUtil.changeSchedulers()).map(new Function<PageResponse<CourseBean>, List<CourseBean>>() {
            @Override
            public List<CourseBean> apply(PageResponse<CourseBean> response) throws Exception {
                return response.getData();
            }
        }).subscribe(new HttpSubscriber<List<CourseBean>>() {
            @Override
            public void onResponse(List<CourseBean> entity) {
                mPurchaseTotal.setValue(entity.size());

                // Example: a reply with 3 courses sets mPurchaseTotal to 3 and adds the real
                // purchase item; an empty reply sets 0 and adds the placeholder.
                if (entity.size() > 0) {
                    myList1.add(new MineItemBean(getString(R.string.purchase_course), R.mipmap.purchase_course, false));
                } else {
                    myList1.add(new MineItemBean("占位", R.mipmap.purchase_course, false));
                }
                myCourse.setValue(myList1);
                getMyCouponList(1, true);
            }

            @Override
            public void onFailed(ServiceException e) {
                myList1.add(new MineItemBean("占位", R.mipmap.purchase_course, false));
                myCourse.setValue(myList1);
                getMyCouponList(1, true);
            }
        });
    }

    /**
     * isRed true asks for one page of up to 99999 coupons with filters; false asks for 10
     * unfiltered coupons. Both paths set showCouponRedDot from whatever comes back.
     */
    public void getMyCouponList(int pageNo, boolean isRed) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        if (isRed) {
            map.put("pageSize", 99999);
            // Only coupons that are neither expired nor used
            List<HashMap<String, Object>> search = new ArrayList<>();
            HashMap<String, Object> searchMap = new HashMap<>();
            searchMap.put("field", "expire");
            searchMap.put("value", 0);
            searchMap.put("operator", "EQ");
            search.add(searchMap);

            HashMap<String, Object> searchMap1 = new HashMap<>();
            searchMap1.put("field", "useStatus");
            searchMap1.put("value", 0);
            searchMap1.put("operator", "EQ");
            search.add(searchMap1);

            map.put("search", search);
        } else {
            map.put("pageSize", 10);
        }

        mRetrofit.create(IMineService.class).getMyCouponList(getRequestParams(map)).compose(RxJavaUtil.changeSchedulers()).map(new Function<PageResponse<CouponVOBean>, List<CouponVOBean>>() {
            @Override
            public List<CouponVOBean> apply(PageResponse<CouponVOBean> response) throws Exception {
                return response.getData();
            }
        }).subscribe(new HttpSubscriber<List<CouponVOBean>>() {
            @Override
            public void onResponse(List<CouponVOBean> entity) {
                // The dot shows whenever the returned list has any entry. For example, one unused,
                // unexpired coupon is enough.
                if (entity.size() > 0) {
                    showCouponRedDot.setValue(true);
                } else {
                    showCouponRedDot.setValue(false);
                }
            }

            // A failed request leaves showCouponRedDot at its last value, so the dot is neither
            // shown nor cleared.
            @Override
            public void onFailed(ServiceException e) {

            }
        });
    }

    /**
     * The getters return the live data itself, so observers see each later setValue.
     */
    public MutableLiveData<List<MineItemBean>> getMyCourse() {
        return myCourse;
    }

    public MutableLiveData<List<MineItemBean>> getMySetting() {
        return mySetting;
    }

    public MutableLiveData<List<MineItemBean>> getMySetting2() {
        return mySetting2;
    }

    /**
     * login, editUserInfo and toNotice only fire their events; the observing page decides what
     * each click does.
     */
    public void login() {
        clickLogin.call();
    }

    public void editUserInfo(){
        clickEdit.call();
    }

    public void toNotice(){
        clickNotice.call();
    }
}
