/*
 * Backs the find page: it fetches banners, hot keywords, monthly selections, latest products, a
 * product page and coupons, each into its own LiveData, and it exposes a search click event and
 * coupon claiming. loadData starts six of these requests one after another without waiting, so
 * their replies arrive independently and in any order. Each subscriber writes only its own
 * LiveData. The monthly selection reply also sets the current course, and the coupon reply sets a
 * cover URL only under the checks in getCouponList.
 */
package com.pelviro.product.page.find.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pelviro.product.aop.login.CheckLogin;
import com.pelviro.product.api.IFindService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.entity.BannerBean;
import com.pelviro.product.entity.CouponBean;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.HotKeywordBean;
import com.pelviro.product.entity.LatestProductBean;
import com.pelviro.product.entity.PageResponse;
import com.pelviro.product.entity.ProductPageBean;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class FindViewModel extends BaseViewModel {

    /**
     * Fired only by search(), so observers learn of a search tap without the view model holding a
     * view.
     */
    public SingleLiveEvent<Void> clickSearch = new SingleLiveEvent<>();
    public FindViewModel(Application application) {
        super(application);
    }

    /**
     * Calling this again repeats all six requests and overwrites each LiveData as replies arrive;
     * getCourseList and receiveCoupon are not part of it.
     */
    public void loadData() {
        getBannerList();
        getHotKeywordList();
        getMonthSelectionList();
        getLatestProductList();
        getProductPage();
        getCouponList();
    }


    public void search() {
        //点击搜索
        clickSearch.call();
    }


    /**
     * Set only from getBannerList's reply; until then it holds no value for observers.
     */
    private final MutableLiveData<List<BannerBean>> mBannerBeans = new MutableLiveData<>();

    public MutableLiveData<List<BannerBean>> getBannerBeans() {
        return mBannerBeans;
    }


    /**
     * Each fetch method here follows one pattern: create the IFindService proxy, apply
     * RxJavaUtil.changeSchedulers, then set the matching LiveData from the HttpSubscriber reply.
     */
    public void getBannerList() {
        mRetrofit.create(IFindService.class)
                .getBannerList()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<BannerBean>>() {
                    @Override
                    public void onResponse(List<BannerBean> bean) {
                        mBannerBeans.setValue(bean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }


    private final MutableLiveData<List<HotKeywordBean>> mHotKeywordBeans = new MutableLiveData<>();

    public MutableLiveData<List<HotKeywordBean>> getHotKeywordBeans() {
        return mHotKeywordBeans;
    }

    public void getHotKeywordList() {
        mRetrofit.create(IFindService.class)
                .getHotKeywordList()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<HotKeywordBean>>() {
                    @Override
                    public void onResponse(List<HotKeywordBean> bean) {
                        // This list is separate from SearchViewModel's keyword list; the two view
                        // models fetch the same endpoint independently.
                        mHotKeywordBeans.setValue(bean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }


    private final MutableLiveData<List<CourseBean>> mCourseBeans = new MutableLiveData<>();

    public MutableLiveData<List<CourseBean>> getCourseBeans() {
        return mCourseBeans;
    }

    public void getMonthSelectionList() {
        mRetrofit.create(IFindService.class)
                .getMonthSelectionList()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<CourseBean>>() {
                    @Override
                    public void onResponse(List<CourseBean> bean) {
                        // The whole list is published first, then its first entry becomes the
                        // current course; an empty list leaves the current course as it was.
                        mCourseBeans.setValue(bean);
                        if (bean.size() > 0) {
                            mCurrCourseBean.setValue(bean.get(0));
                        }
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }


    /**
     * Although declared below getMonthSelectionList, this field is initialised during
     * construction, before any network reply can reach that method's callback.
     */
    private final MutableLiveData<CourseBean> mCurrCourseBean = new MutableLiveData<>();

    public MutableLiveData<CourseBean> getCurrCourseBean() {
        return mCurrCourseBean;
    }

    private final MutableLiveData<List<CourseVOBean>> mCourseVOBeans = new MutableLiveData<>();

    public MutableLiveData<List<CourseVOBean>> getCourseVOBeans() {
        return mCourseVOBeans;
    }

    /**
     * loadData does not start this, so the course LiveData holds no value until something calls
     * this method directly.
     */
    public void getCourseList() {
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("pageNo", 1);
        // With pageNo 1 and a page size of 99999, this asks for up to 99999 courses in one page;
        // unlike the search request, extra carries no keyword.
        queryParams.put("pageSize", 99999);
        mRetrofit.create(IFindService.class)
                .getCourseList(getRequestParams(queryParams))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<CourseVOBean>, List<CourseVOBean>>() {
                    @Override
                    public List<CourseVOBean> apply(PageResponse<CourseVOBean> response) throws Exception {
                        // The page wrapper is unwrapped to its data list before the subscriber, so
                        // the LiveData holds only courses.
                        return response.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<CourseVOBean>>() {
                    @Override
                    public void onResponse(List<CourseVOBean> bean) {
                        mCourseVOBeans.setValue(bean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    private final MutableLiveData<List<LatestProductBean>> mLatestProductBeans = new MutableLiveData<>();

    public MutableLiveData<List<LatestProductBean>> getLatestProductBeans() {
        return mLatestProductBeans;
    }

    public void getLatestProductList() {
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("pageNo", 1);
        // Same single large page as getCourseList: pageNo 1, pageSize 99999.
        queryParams.put("pageSize", 99999);
        mRetrofit.create(IFindService.class)
                .getLatestProductBean(getRequestParams(queryParams))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<LatestProductBean>, List<LatestProductBean>>() {
                    @Override
                    public List<LatestProductBean> apply(PageResponse<LatestProductBean> response) throws Exception {
                        // Only the data list is kept; the paging fields of the response are
                        // dropped.
                        return response.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<LatestProductBean>>() {
                    @Override
                    public void onResponse(List<LatestProductBean> bean) {
                        mLatestProductBeans.setValue(bean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    private final MutableLiveData<List<ProductPageBean>> mProductPageBeans = new MutableLiveData<>();

    public MutableLiveData<List<ProductPageBean>> getProductPageBeans() {
        return mProductPageBeans;
    }

    public void getProductPage() {
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("pageNo", 1);
        queryParams.put("pageSize", 99999);
        // Same all-in-one-page request as getLatestProductList, sent to the getProductPage
        // endpoint.
        mRetrofit.create(IFindService.class)
                .getProductPage(getRequestParams(queryParams))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<ProductPageBean>, List<ProductPageBean>>() {
                    @Override
                    public List<ProductPageBean> apply(PageResponse<ProductPageBean> response) throws Exception {
                        return response.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<ProductPageBean>>() {
                    @Override
                    public void onResponse(List<ProductPageBean> bean) {
                        mProductPageBeans.setValue(bean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }


    /**
     * Package-private and set only by getCouponList; it holds the cover URL of the first coupon
     * whose CouponVO reports isNoLeft as false.
     */
    final MutableLiveData<String> mNewUserCouponUrl = new MutableLiveData<>();

    public MutableLiveData<String> getNewUserCouponUrl() {
        return mNewUserCouponUrl;
    }

    @CheckLogin(needJump = false)
    public void getCouponList() {// 获取优惠券列表
        mRetrofit.create(IFindService.class)
                .getCouponList()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<List<CouponBean>>() {
                    @Override
                    public void onResponse(List<CouponBean> bean) {
                        // Only the first coupon is examined: for a reply [A, B] where A's CouponVO
                        // is not noLeft, A's cover URL is published; if A is noLeft, nothing is
                        // set even when B is not, and an empty reply sets nothing.
                        if (bean.size() > 0) {
                            if (!bean.get(0).getCouponVO().isNoLeft()) {
                                mNewUserCouponUrl.setValue(bean.get(0).getCouponVO().getCoverUrl());
                            }
                        }
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * Claims a coupon with no arguments and calls the inherited getUserInfo only after the claim
     * succeeds.
     */
    public void receiveCoupon() {
        mRetrofit.create(IFindService.class)
                .receiveCoupon()
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object bean) {
                        getUserInfo();
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });


    }
}
