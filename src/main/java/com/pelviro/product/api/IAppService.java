/*
 * Declares Retrofit endpoints for orders, common data (districts, dictionary, video play info),
 * login token verification, file upload and version checks. Each method maps to one HTTP call and
 * returns an RxJava Observable of the response parsed into the given type. Values passed as @Path
 * replace the braces in the URL template. @Body request bodies are built by the caller, and
 * uploadFile sends a single multipart part.
 */
package com.pelviro.product.api;

import com.pelviro.product.entity.AreaBean;
import com.pelviro.product.entity.DictionaryBean;
import com.pelviro.product.entity.GuideOrderBean;
import com.pelviro.product.entity.LoginUserInfoBean;
import com.pelviro.product.entity.OSSResultBean;
import com.pelviro.product.entity.OrderResultBean;
import com.pelviro.product.entity.VersionBean;
import com.pelviro.product.entity.VideoUrlBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL itself has.
 */
public interface IAppService {

    /**
     * 取消订单
     */
    @POST("/v1/app/order/cancel/{orderNo}")
    Observable<Object> cancelOrder(@Path("orderNo") String orderNo);

    /**
     * 获取订单引导页
     */
    @GET("/v1/app/order/guide")
    Observable<GuideOrderBean> getOrderGuide();

    /**
     * 获取课程订单引导页
     */
    @GET("/v1/app/order/guide/{courseId}")
    Observable<GuideOrderBean> getOrderGuideCourse(@Path("courseId") String courseId);

    /**
     * 创建VIP订单
     */
    @POST("/v1/app/order/create/vip")
    Observable<OrderResultBean> createVipOrder(@Body RequestBody requestBody);

    /**
     * 创建购买课程订单
     */
    @POST("/v1/app/order/create/course")
    Observable<OrderResultBean> createCourseOrder(@Body RequestBody requestBody);

    /**
     * 获取地区数据
     */
    @GET("/v1/nc/common/district")
    Observable<List<AreaBean>> getDistrict();

    /**
     * 获取视频播放地址
     */
    @POST("/v1/nc/common/getPlayInfo")
    Observable<VideoUrlBean> getPlayInfo(@Body RequestBody requestBody);

    /**
     * 获取静态字典
     */
    @GET("/v1/nc/common/staticDictionary")
    Observable<List<DictionaryBean>> getStaticDictionary();

    /**
     * 校验登录token
     */
    @POST("/v1/app/auth/loginToken/verify")
    Observable<LoginUserInfoBean> loginTokenVerify(@Body RequestBody requestBody);

    /**
     * 文件上传
     */
    @Multipart
    @POST("/v1/nc/common/oss/upload")
    Observable<OSSResultBean> uploadFile(@Part MultipartBody.Part file);


    /**
     * 获取版本更新信息
     */
    @GET("/v1/app/version/last/1")
    Observable<VersionBean> getVersion();

}
