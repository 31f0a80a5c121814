/*
 * Declares Retrofit endpoints for lesson knowledge points, lesson details, extensions, notes and
 * play records, plus course collection, details, lesson lists, scoring and share images. Most
 * methods return an RxJava Observable of the parsed response, with Observable<Object> used where
 * no typed body is read. Paged knowledge lists take a caller-built request body and yield
 * PageResponse wrappers. courseShareImage differs: it returns a Retrofit Call of the raw
 * ResponseBody, sends the Authorization header the caller supplies, and is marked @Streaming so
 * the image is read from the connection instead of buffered in memory.
 */
package com.pelviro.product.api;

import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.DraftBean;
import com.pelviro.product.entity.ExtensionBean;
import com.pelviro.product.entity.KnowBean;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * courseCollect and courseAddScore put their int arguments straight into the path. For example,
 * courseId "12" with score 5 becomes /v1/app/course/addScore/12/5.
 */
public interface ICourseService {

    /**
     * 添加知识点
     */
    @POST("/v1/app/lesson/add/knowledage")
    Observable<Object> addKnowledge(@Body RequestBody requestBody);

    /**
     * 查询课时的知识点卡片列表
     */
    @POST("/v1/app/lesson/knowledage/{lessonId}/list")
    Observable<PageResponse<KnowBean>> getLessonKnowledgeCardList(@Path("lessonId") String lessonId, @Body RequestBody requestBody);

    /**
     * 关联课程详情
     */
    @POST("/v1/app/lesson/detail/{lessonId}")
    Observable<LessonVOSBean> lessonDetail(@Path("lessonId") String lessonId);

    /**
     * 课程拓展列表
     */
    @POST("/v1/app/lesson/extension/{lessonId}/list")
    Observable<List<ExtensionBean>> lessonExtensionList(@Path("lessonId") String lessonId);

    /**
     * 课程笔记列表
     */
    @GET("/v1/app/lesson/note/{lessonId}/list")
    Observable<List<DraftBean>> lessonNoteList(@Path("lessonId") String lessonId);

    /**
     * 添加课程回放记录
     */
    @POST("/v1/app/lesson/add/playRecord")
    Observable<Object> addPlayRecord(@Body RequestBody requestBody);

    /**
     * 课程收藏
     */
    @POST("/v1/app/course/collect/{courseId}/{status}")
    Observable<Object> courseCollect(@Path("courseId") String courseId, @Path("status") int status);

    /**
     * 课程信息
     */
    @GET("/v1/app/course/detailInfo/{courseId}")
    Observable<CourseVOBean> courseDetailInfo(@Path("courseId") String courseId);

    /**
     * 课程列表
     */
    @GET("/v1/app/course/lesson/{courseId}/list")
    Observable<List<LessonVOSBean>> courseLessonList(@Path("courseId") String courseId);

    /**
     * 课程评分
     */
    @POST("/v1/app/course/addScore/{courseId}/{score}")
    Observable<Object> courseAddScore(@Path("courseId") String courseId, @Path("score") int score);



    /**
     * 获取课程包邀请图
     */
    @Streaming
    @GET("/v1/app/user/course/{courseId}/shareImage")
    Call<ResponseBody> courseShareImage(@Header("Authorization") String token, @Path("courseId") String courseId);


    /**
     * 添加扩展或课程收藏
     */
    @POST("/v1/app/lesson/add/collectKnowledage/{knowledageId}")
    Observable<Object> addCollectKnowledge(@Path("knowledageId") String knowledageId);


    /**
     * 取消收藏扩展或课程收藏
     */
    @POST("/v1/app/lesson/cancel/collectKnowledage/{knowledageId}")
    Observable<Object> cancelCollectKnowledge(@Path("knowledageId") String knowledageId);

    /**
     * 删除扩展笔记
     */
    @POST("/v1/app/lesson/delete/collectKnowledage/{knowledageId}")
    Observable<Object> deleteKnowledge(@Path("knowledageId") String knowledageId);
}
