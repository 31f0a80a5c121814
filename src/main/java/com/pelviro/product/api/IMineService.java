/*
 * Declares Retrofit endpoints for the user's own data: knowledge points per course, collected,
 * purchased and played courses, feedback, coupons and notices. Paged lists post a caller-built
 * RequestBody and emit PageResponse wrappers in an RxJava Observable. noticeTypeList also posts a
 * body but emits a plain List. readMsg and getMsgDetail address one notice by putting noticeId
 * into the path.
 */
package com.pelviro.product.api;

import com.pelviro.product.entity.CouponVOBean;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.KnowBean;
import com.pelviro.product.entity.MsgBean;
import com.pelviro.product.entity.NoticeBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * getKnowledgeCardList combines both styles: courseId is substituted into the URL while the paging
 * criteria travel in the body. For example, courseId "7" posts to
 * /v1/app/user/courseKnowledgeDetail/7/list.
 */
public interface IMineService {
    /**
     * 课程知识点
     */
    @POST("/v1/app/user/courseKnowledge/list")
    Observable<PageResponse<CourseVOBean>> getKnowledgeList(@Body RequestBody requestBody);

    /**
     * 单个课程包下的知识点列表
     */
    @POST("/v1/app/user/courseKnowledgeDetail/{courseId}/list")
    Observable<PageResponse<KnowBean>> getKnowledgeCardList(@Path("courseId") String courseId, @Body RequestBody requestBody);

    /**
     * 收藏列表
     */
    @POST("/v1/app/user/collectList")
    Observable<PageResponse<CourseBean>> getCollectList(@Body RequestBody requestBody);

    /**
     * 购买列表
     */
    @POST("/v1/app/user/buy/courseList")
    Observable<PageResponse<CourseBean>> getPurchaseList(@Body RequestBody requestBody);

    /**
     * 历史播放记录
     */
    @POST("/v1/app/user/playHistory")
    Observable<PageResponse<CourseBean>> getHistoryList(@Body RequestBody requestBody);

    /**
     * 投诉与建议
     */
    @POST("/v1/app/feedback/newFeedback")
    Observable<Object> newFeedback(@Body RequestBody requestBody);

    /**
     * 获取优惠券列表
     */
    @POST("/v1/app/user/coupon/list")
    Observable<PageResponse<CouponVOBean>> getMyCouponList(@Body RequestBody requestBody);

    /**
     * 我的消息记录
     */
    @POST("/v1/app/notice/list")
    Observable<PageResponse<MsgBean>> noticeList(@Body RequestBody requestBody);

    /**
     * 消息记录类型
     */
    @POST("/v1/app/notice/type/list")
    Observable<List<NoticeBean>> noticeTypeList(@Body RequestBody requestBody);

    /**
     * 消息已读
     */
    @POST("/v1/app/notice/read/{noticeId}")
    Observable<Object> readMsg(@Path("noticeId") String noticeId);

    /**
     * 获取消息详情
     */
    @GET("/v1/app/notice/detail/{noticeId}")
    Observable<MsgBean> getMsgDetail(@Path("noticeId") String noticeId);
}
