/*
 * Declares Retrofit endpoints for the discovery screens: course lists, banners, monthly
 * selections, hot keywords, latest and new-product pages, coupons and invitations. Paged queries
 * post a caller-built RequestBody and come back as PageResponse wrappers, while fixed lists come
 * back as plain Lists; both arrive inside an RxJava Observable. receiveCoupon and inviteInfo take
 * no arguments and yield untyped Object results.
 */
package com.pelviro.product.api;

import com.pelviro.product.entity.BannerBean;
import com.pelviro.product.entity.CouponBean;
import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.HotKeywordBean;
import com.pelviro.product.entity.LatestProductBean;
import com.pelviro.product.entity.PageResponse;
import com.pelviro.product.entity.ProductPageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface IFindService {
    /**
     * 获取课程信息列表
     */
    @POST("/v1/app/course/list")
    Observable<PageResponse<CourseVOBean>> getCourseList(@Body RequestBody requestBody);

    /**
     * 获取轮播图
     */
    @GET("/v1/app/carousel/banner/list")
    Observable<List<BannerBean>> getBannerList();

    /**
     * 获取新人优惠券列表
     */
    @GET("/v1/app/coupon/newUser/couponList")
    Observable<List<CouponBean>> getCouponList();

    /**
     * 本月精选列表
     */
    @GET("/v1/app/course/month/selectList")
    Observable<List<CourseBean>> getMonthSelectionList();

    /**
     * 热门搜索关键字
     */
    @GET("/v1/app/course/hotKeyword/list")
    Observable<List<HotKeywordBean>> getHotKeywordList();

    /**
     * 最新课程列表
     */
    @POST("/v1/app/course/lastCoursePage/list")
    Observable<PageResponse<LatestProductBean>> getLatestProductBean(@Body RequestBody requestBody);

    /**
     * 新品发售页-列表接口
     */
    @POST("/v1/app/course/newProductPage/list")
    Observable<PageResponse<ProductPageBean>> getProductPage(@Body RequestBody requestBody);

    /**
     * 下载邀请海报
     */
    @Streaming
    @POST("/v1/app/user/download/invite/poster")
    Call<ResponseBody> getInvitePoster(@Header("Authorization") String token);

    /**
     * 邀请有礼优惠券列表
     */
    @GET("/v1/app/coupon/newInvite/couponList")
    Observable<List<CouponVOBean>> getInviteCouponList();

    /**
     * 领取优惠券
     */
    @POST("/v1/app/user/receive/newUser/coupon")
    Observable<Object> receiveCoupon();

    /**
     * 领取邀请人优惠券
     */
    @POST("/v1/app/user/verify/code")
    Observable<Object> receiveInviteCoupon(@Body RequestBody requestBody);

    /**
     * 获取被邀请时展示图
     */
    @GET("/v1/app/systemImage/get/inviteInfo")
    Observable<Object> inviteInfo();
}
