/*
 * Drives the course detail and course player screens. It calls the course, app and mine services
 * through Retrofit with RxJava, and pushes each result into observable fields and LiveData that
 * the views bind to. Course detail loads first and, on success, requests the lesson list, whose
 * filtering reads the canPlay value the detail response has just set. Lesson detail in turn
 * requests the extension list, and can also reload the player media and the lesson list. The
 * current lesson and the playable lesson list are stored on the AppApplication singleton, so other
 * screens see the same state.
 */
package com.pelviro.product.page.course.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.aop.login.CheckLogin;
import com.pelviro.product.api.IAppService;
import com.pelviro.product.api.ICourseService;
import com.pelviro.product.api.IMineService;
import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;
import com.pelviro.product.common.net.rxjava.RxJavaUtil;
import com.pelviro.product.common.util.DateUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.SingleLiveEvent;
import com.pelviro.product.common.util.ToChineseNumUtils;
import com.pelviro.product.entity.BenefitBean;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.DraftBean;
import com.pelviro.product.entity.ExtensionBean;
import com.pelviro.product.entity.KnowBean;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.entity.OSSResultBean;
import com.pelviro.product.entity.PageResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 课程播放器
 */
public class CourseViewModel extends BaseViewModel {
    /**
     * Set from the lesson's sn number, turned into Chinese numerals and placed into the
     * format_class_index string.
     */
    public ObservableField<String> indexCourse = new ObservableField<>();    //第几课
    public ObservableField<String> courseName = new ObservableField<>(); //课名
    /**
     * Filled from the lesson's lastPlayAt value so the player can resume from the saved position.
     */
    public MutableLiveData<Integer> timeAt = new MutableLiveData<>();    //上次播放位置
    /**
     * Written only by a successful upload and read by addKnowLedgeCard, so an upload has to finish
     * before a card is added if the card should carry the image.
     */
    public ObservableField<String> imageId = new ObservableField<>();    //提交图片或截图id
    public MutableLiveData<String> courseDes = new MutableLiveData<>(); //课程描述
    public MutableLiveData<String> courseDesDetail = new MutableLiveData<>(); //课程描述全文
    public ObservableField<String> courseAuthor = new ObservableField<>();//课程作者
    public ObservableField<String> courseStudyNumber = new ObservableField<>();//课程学习人数
    public ObservableField<String> lessonDes = new ObservableField<>();//课节描述
    /**
     * getCourseDetail first sets this from the course's num field; getLessonList then overwrites
     * it with the size of the lesson list actually returned.
     */
    public ObservableField<String> courseNumber = new ObservableField<>();//课程数量
    public ObservableField<String> authorDes = new ObservableField<>();//作者描述
    public ObservableField<String> cnSubtitleUrl = new ObservableField<>();//中文字幕地址
    public ObservableField<String> enSubtitleUrl = new ObservableField<>();//英文字幕地址
    public ObservableField<String> cnenSubtitleUrl = new ObservableField<>();//中英字幕地址
    public ObservableField<String> coverUrl = new ObservableField<>();//课时封面地址
    public MutableLiveData<String> authorHeadUrl = new MutableLiveData<>();//作者头像
    /**
     * Starts as false so getLessonList can unbox it safely even before any course detail has
     * arrived. Any failed detail or check request sets it back to false.
     */
    public MutableLiveData<Boolean> canPlay = new MutableLiveData<>(false);//是否可以播放课程
    public MutableLiveData<String> displayImageUrl = new MutableLiveData<>();//课程封面地址
    /**
     * Parsed from the course's enjoyCn string, which holds a JSON array of benefit items.
     */
    public MutableLiveData<List<BenefitBean>> benefitList = new MutableLiveData<>();//课程详情收益列表
    /**
     * Always holds the full lesson list, even when AppApplication only receives the trial lessons.
     */
    public MutableLiveData<List<LessonVOSBean>> classList = new MutableLiveData<>();//课程详情列表
    public MutableLiveData<List<ExtensionBean>> extensionList = new MutableLiveData<>();//延伸知识点列表
    public SingleLiveEvent<Void> clickAddCard = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickCollection = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickShare = new SingleLiveEvent<>();

    public MutableLiveData<List<CourseBean>> mHistoryCourseBeans = new MutableLiveData<>();
    public MutableLiveData<List<CourseBean>> mCollectCourseBeans = new MutableLiveData<>();
    public MutableLiveData<List<CourseBean>> mPurchaseCourseBeans = new MutableLiveData<>();
    public MutableLiveData<List<KnowBean>> lessonKnowledgeCardList = new MutableLiveData<>();
    public MutableLiveData<List<DraftBean>> lessonNoteList = new MutableLiveData<>();
    /**
     * Total count taken from the purchase page response, not the size of the first page.
     */
    public MutableLiveData<Integer> mPurchaseTotal = new MutableLiveData<>();
    /**
     * Holds 1 when any of the collect, history or purchase lists has items, otherwise 0, as
     * computed in queryCourse.
     */
    public MutableLiveData<Integer> showData = new MutableLiveData<>(0);
    /**
     * Updated from the course detail and again after each successful collect or uncollect request.
     */
    public MutableLiveData<Boolean> collectionStatus = new MutableLiveData<>();
    public MutableLiveData<String> videoId = new MutableLiveData<>();
    public MutableLiveData<String> shareImageUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> addCardStatus = new MutableLiveData<>();
    /**
     * The user's own score for the course, taken from the course detail.
     */
    public MutableLiveData<Integer> myScore = new MutableLiveData<>();

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取课程详情
     */
    public void getCourseDetail(String courseId) {
        // Course detail is the entry point of the detail screen; the lesson list is requested only
        // from inside the success callback.
        mRetrofit.create(ICourseService.class)
                .courseDetailInfo(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<CourseVOBean>() {
                    @Override
                    public void onResponse(CourseVOBean courseVOBean) {
                        // The preview video uses the combined Chinese and English subtitle, so
                        // only that field is set here.
                        cnenSubtitleUrl.set(courseVOBean.getPreviewCnAndEnUrl());
                        if (!TextUtils.isEmpty(courseVOBean.getPreviewVideoId())) {
                            // Passes false as the second argument, while getLessonIdDetail passes
                            // true together with the lesson's subtitles and cover; without a
                            // preview video id no media is requested.
                            getVideoUrl(courseVOBean.getPreviewVideoId(), false);
                        }
                        displayImageUrl.setValue(courseVOBean.getDetailCoverUrl());
                        authorHeadUrl.setValue(courseVOBean.getLecturerVO().getAvatarUrl());
                        courseName.set(courseVOBean.getTitleCn());
                        canPlay.setValue(courseVOBean.isCanPlay());
                        courseAuthor.set(courseVOBean.getLecturerVO().getName());
                        // The buy count from the course indicators is shown as the number of
                        // people studying.
                        courseStudyNumber.set(String.format(getString(R.string.format_study_number), courseVOBean.getCourseIndicators().getBuyCount()));
                        authorDes.set(courseVOBean.getLecturerVO().getProfile());
                        courseDes.setValue(courseVOBean.getProfileCn());
                        courseDesDetail.setValue(courseVOBean.getDetailProfileCn());
                        // A TypeToken keeps the generic List<BenefitBean> type at runtime, so Gson
                        // builds BenefitBean objects instead of plain maps.
                        List<BenefitBean> benefitBeans = new Gson().fromJson(courseVOBean.getEnjoyCn(), new TypeToken<List<BenefitBean>>() {
                        }.getType());
                        benefitList.setValue(benefitBeans);
                        // The two leading spaces are padding placed before the number in the
                        // formatted text; getLessonList uses the same padding when it later
                        // replaces this value.
                        courseNumber.set(String.format(getString(R.string.format_course_num), "  " + courseVOBean.getNum()));
                        collectionStatus.setValue(courseVOBean.isCollected());
                        myScore.setValue(courseVOBean.getMyScore());
                        // Runs last, after canPlay is set, because getLessonList reads canPlay to
                        // decide which lessons are playable.
                        getLessonList(courseId);//获取课节列表
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                        // On failure the lesson list is not requested, and playback stays blocked.
                        canPlay.setValue(false);
                    }
                });
    }

    /**
     * 获取课程课节列表
     */
    private void getLessonList(String courseId) {
        // Private; called from getCourseDetail, and from getLessonIdDetail unless only the detail
        // is refreshed.
        FileLog.i(TAG, "getLessonList: " + courseId);
        mRetrofit.create(ICourseService.class)
                .courseLessonList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<LessonVOSBean>>() {
                    @Override
                    public void onResponse(List<LessonVOSBean> lessonVOSBeans) {
                        // Replaces the course count from the detail with the real number of
                        // lessons returned.
                        courseNumber.set(String.format(getString(R.string.format_course_num), "  " + lessonVOSBeans.size()));
                        classList.setValue(lessonVOSBeans);
                        //非vip并且未购买，只能收听试看课
                        if ((AppApplication.getInstance().getUserInfoBean() == null || AppApplication.getInstance().getUserInfoBean().getLevel() != 2) &&
                                !canPlay.getValue()) {
                            // Example: a guest who has not bought the course, with five lessons
                            // whose trySee values are 1, 0, 0, 1, 0, ends up with a playable list
                            // of the first and fourth lessons only.
                            List<LessonVOSBean> canSeeList = new ArrayList<>();//try_see字段为1 可以播放
                            for (LessonVOSBean lessonVOSBean : lessonVOSBeans) {
                                if (lessonVOSBean.getTrySee() == 1) {
                                    canSeeList.add(lessonVOSBean);
                                }
                            }
                            // Level 2 users, and users whose course reports canPlay, get the full
                            // list instead; classList above is not filtered either way.
                            AppApplication.getInstance().setNowLessonList(canSeeList);
                        } else {
                            AppApplication.getInstance().setNowLessonList(lessonVOSBeans);
                        }
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 上传图片
     */
    public void upload(File file) {
        // Sends the file as one multipart part named file, with an image/jpg content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mRetrofit.create(IAppService.class)
                .uploadFile(part)
                .compose(RxJavaUtil.changeSchedulers())
                .subscribe(new HttpSubscriber<OSSResultBean>() {
                    @Override
                    public void onResponse(OSSResultBean fileResultBean) {
                        // The server returns an id for the stored file, and that id is used as the
                        // knowledge card's imageId.
                        imageId.set(fileResultBean.getId());
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 课节笔记列表
     */
    public void lessonNoteList(String lessonId) {
        // Loads lesson detail for the note screen, then requests the notes only after the detail
        // succeeds, so the header row always comes first.
        mRetrofit.create(ICourseService.class)
                .lessonDetail(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<LessonVOSBean>() {
                    @Override
                    public void onResponse(LessonVOSBean lessonVOSBean) {
                        // Declared final in effect because the nested note callback appends to the
                        // same list that was already published.
                        List<DraftBean> dealList = new ArrayList<>();
                        indexCourse.set(String.format(getString(R.string.format_class_index), ToChineseNumUtils.numberToChinese(lessonVOSBean.getSn())));
                        courseName.set(lessonVOSBean.getTitleCn());
                        authorHeadUrl.setValue(lessonVOSBean.getCourseVO().getLecturerVO().getAvatarUrl());
                        cnSubtitleUrl.set(lessonVOSBean.getSubtitleCnUrl());
                        enSubtitleUrl.set(lessonVOSBean.getSubtitleEnUrl());
                        cnenSubtitleUrl.set(lessonVOSBean.getSubtitleCnAndEnUrl());
                        coverUrl.set(lessonVOSBean.getCoverUrl());
                        videoId.setValue(lessonVOSBean.getVideoId());
                        courseAuthor.set(lessonVOSBean.getCourseVO().getLecturerVO().getName());
                        courseStudyNumber.set(String.format(getString(R.string.format_study_number), lessonVOSBean.getCourseVO().getCourseIndicators().getBuyCount()));
                        // The header row is a DraftBean with viewType 1, built from the fields set
                        // just above so it shows the lesson's number, name, author and study
                        // count.
                        DraftBean headerBean = new DraftBean(false);
                        headerBean.setViewType(1);
                        headerBean.setAuthorHeadUrl(authorHeadUrl.getValue());
                        headerBean.setCourseAuthor(courseAuthor.get());
                        headerBean.setCourseName(courseName.get());
                        headerBean.setIndexCourse(indexCourse.get());
                        headerBean.setCourseStudyNumber(courseStudyNumber.get());
                        dealList.add(headerBean);
                        // Publishes the header alone first, so the screen shows it even if the
                        // note request fails.
                        lessonNoteList.setValue(dealList);
                        mRetrofit.create(ICourseService.class)
                                .lessonNoteList(lessonId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new HttpSubscriber<List<DraftBean>>() {
                                    @Override
                                    public void onResponse(List<DraftBean> draftBeans) {
                                        // Each note is added twice: the note itself, then a copy
                                        // built with DraftBean(true). Example: notes A and B give
                                        // the list header, A, A copy, B, B copy.
                                        for (DraftBean draftBean : draftBeans) {
                                            dealList.add(draftBean);
                                            DraftBean draftBeanModel = new DraftBean(true);
                                            draftBeanModel.setCourseId(draftBean.getCourseId());
                                            draftBeanModel.setCreateBy(draftBean.getCreateBy());
                                            draftBeanModel.setCreateTime(draftBean.getCreateTime());
                                            draftBeanModel.setEndAt(draftBean.getEndAt());
                                            draftBeanModel.setStartAt(draftBean.getStartAt());
                                            draftBeanModel.setId(draftBean.getId());
                                            draftBeanModel.setModifyBy(draftBean.getModifyBy());
                                            draftBeanModel.setLessonId(draftBean.getLessonId());
                                            draftBeanModel.setModifyTime(draftBean.getModifyTime());
                                            draftBeanModel.setNoteCn(draftBean.getNoteCn());
                                            draftBeanModel.setNoteEn(draftBean.getNoteEn());
                                            dealList.add(draftBeanModel);
                                        }
                                        // The same list instance is set again; LiveData.setValue
                                        // dispatches to observers even when the reference has not
                                        // changed.
                                        lessonNoteList.setValue(dealList);
                                    }

                                    @Override
                                    public void onFailed(ServiceException e) {
                                    }
                                });
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 添加知识卡片
     *
     * @param courseId  课程 ID
     * @param lessonId  课节 ID
     * @param title     标题
     * @param content   内容
     * @param timeAt    时间点
     * @param isCollect 是否收藏
     */
    public void addKnowLedgeCard(String courseId,
                                 String lessonId,
                                 String title,
                                 String content,
                                 int timeAt,
                                 boolean isCollect) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        params.put("title", title);
        params.put("content", content);
        // Sends an empty string when no image was uploaded, so the server always receives the
        // imageId key.
        params.put("imageId", TextUtils.isEmpty(imageId.get()) ? "" : imageId.get());
        params.put("timeAt", timeAt);
        params.put("collect", isCollect);
        mRetrofit.create(ICourseService.class)
                .addKnowledge(getRequestParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object o) {
                        // Observers learn the outcome through addCardStatus: true on success,
                        // false on any failure.
                        addCardStatus.setValue(true);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                        addCardStatus.setValue(false);
                    }
                });
    }

    /**
     * 延伸知识点列表
     */
    private void lessonExtensionList(String lessonId) {
        // Private; called from getLessonIdDetail with the same lesson id each time the lesson
        // detail loads.
        mRetrofit.create(ICourseService.class)
                .lessonExtensionList(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<ExtensionBean>>() {
                    @Override
                    public void onResponse(List<ExtensionBean> mExtensionBeans) {
                        extensionList.setValue(mExtensionBeans);
                    }

                    @Override
                    protected void onResponse(String jsonData) {
                        // When the subscriber routes the response through its raw JSON string
                        // overload, observers still get an empty list instead of no update.
                        extensionList.setValue(new ArrayList<>());
                        super.onResponse(jsonData);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 验证 当前课程是否可以播放
     */
    public void checkCourseCanPlay(String courseId, String lessonId, boolean onlyRefreshDetail, boolean reloadMedia) {
        // Reuses the course detail request only to refresh canPlay, then chains to
        // getLessonIdDetail with the flags given here.
        mRetrofit.create(ICourseService.class)
                .courseDetailInfo(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<CourseVOBean>() {
                    @Override
                    public void onResponse(CourseVOBean courseVOBean) {
                        canPlay.setValue(courseVOBean.isCanPlay());
                        FileLog.i(TAG, "getLessonIdDetail: checkCourseCanPlay");
                        getLessonIdDetail(lessonId, onlyRefreshDetail, reloadMedia);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                        // On failure playback is blocked and the lesson detail is not loaded at
                        // all.
                        canPlay.setValue(false);
                    }
                });
    }

    /**
     * 课节知识卡片列表（分页）
     */
    public void getLessonKnowledgeCardList(int pageNo, String lessonId) {
        // The page size is fixed at 10; pageNo is sent exactly as passed in, so paging is counted
        // by the caller.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        mRetrofit.create(ICourseService.class)
                .getLessonKnowledgeCardList(lessonId, getRequestParams(params))
                .compose(RxJavaUtil.changeSchedulers())
                .map(new Function<PageResponse<KnowBean>, List<KnowBean>>() {
                    @Override
                    public List<KnowBean> apply(PageResponse<KnowBean> pageResponse) throws Exception {
                        // Only the data list of the page response is passed on; the paging fields
                        // are dropped.
                        return pageResponse.getData();
                    }
                })
                .subscribe(new HttpSubscriber<List<KnowBean>>() {
                    @Override
                    public void onResponse(List<KnowBean> knowBeans) {
                        lessonKnowledgeCardList.setValue(knowBeans);
                    }

                    @Override
                    protected void onResponse(String jsonData) {
                        super.onResponse(jsonData);
                        // Unlike lessonExtensionList, the empty list is set after the base handler
                        // has run.
                        lessonKnowledgeCardList.setValue(new ArrayList<>());
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 获取课时信息
     *
     * @param lessonId           课时id
     * @param onlyRefreshDetail  只刷新信息
     * @param reloadMedia        重新加载播放器
     */
    public void getLessonIdDetail(String lessonId, boolean onlyRefreshDetail, boolean reloadMedia) {
        // Refreshes every lesson field on the player screen, then decides from the two flags what
        // else to reload.
        mRetrofit.create(ICourseService.class)
                .lessonDetail(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<LessonVOSBean>() {
                    @Override
                    public void onResponse(LessonVOSBean lessonVOSBean) {
                        indexCourse.set(String.format(getString(R.string.format_class_index), ToChineseNumUtils.numberToChinese(lessonVOSBean.getSn())));
                        courseName.set(lessonVOSBean.getTitleCn());
                        // The last play position comes from the server, so resuming works across
                        // devices and sessions.
                        timeAt.setValue(lessonVOSBean.getLastPlayAt());
                        authorHeadUrl.setValue(lessonVOSBean.getCourseVO().getLecturerVO().getAvatarUrl());
                        cnSubtitleUrl.set(lessonVOSBean.getSubtitleCnUrl());
                        enSubtitleUrl.set(lessonVOSBean.getSubtitleEnUrl());
                        cnenSubtitleUrl.set(lessonVOSBean.getSubtitleCnAndEnUrl());
                        coverUrl.set(lessonVOSBean.getCoverUrl());
                        courseAuthor.set(lessonVOSBean.getCourseVO().getLecturerVO().getName());
                        courseStudyNumber.set(String.format(getString(R.string.format_study_number), lessonVOSBean.getCourseVO().getCourseIndicators().getBuyCount()));
                        lessonDes.set(lessonVOSBean.getProfileCn());
                        // Extension knowledge is always refreshed for the lesson, whatever the
                        // flags are.
                        lessonExtensionList(lessonId);
                        if (reloadMedia) {
                            // Only when reloadMedia is true, the video is requested again together
                            // with the lesson's own subtitles and cover, instead of the course
                            // preview values.
                            getVideoUrl(
                                    lessonVOSBean.getVideoId(),
                                    true,
                                    // 课节字幕+封面
                                    lessonVOSBean.getSubtitleCnUrl(),
                                    lessonVOSBean.getSubtitleEnUrl(),
                                    lessonVOSBean.getSubtitleCnAndEnUrl(),
                                    lessonVOSBean.getCoverUrl());
                        }
                        if (!onlyRefreshDetail) {
                            // The course id comes from the lesson's course indicators, so the
                            // lesson list can be reloaded without the caller knowing the course
                            // id. The filtering there reads canPlay, which checkCourseCanPlay
                            // refreshes before calling this method.
                            getLessonList(lessonVOSBean.getCourseVO().getCourseIndicators().getCourseId());
                        }

                        // Stores the lesson on the application singleton so code outside this view
                        // model can read the lesson being played.
                        AppApplication.getInstance().setLessonVOSBean(lessonVOSBean);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 添加或取消收藏
     */
    public void courseCollect(String courseId, int status) {
        FileLog.i(TAG, "courseCollect: courseId = " + courseId + " status = " + status);
        mRetrofit.create(ICourseService.class)
                .courseCollect(courseId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object mObject) {
                        // A status of 0 is treated as uncollect; any other value counts as
                        // collect. Example: status 1 shows the collection success toast and sets
                        // collectionStatus to true.
                        if (status == 0) {
                            showToast(getString(R.string.cancel_collection));
                            collectionStatus.setValue(false);
                        } else {
                            showToast(getString(R.string.collection_success));
                            collectionStatus.setValue(true);
                        }
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 课程评分
     */
    public void courseAddScore(String courseId, int score) {
        // The score is sent as given; the user only sees a success or failure toast, and myScore
        // is not updated here.
        mRetrofit.create(ICourseService.class)
                .courseAddScore(courseId, score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onResponse(Object mObject) {
                        showToast(getString(R.string.add_score_success));
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                        showToast(getString(R.string.add_score_fail));
                    }
                });
    }


    /**
     * 添加播放进度
     *
     * @param courseId   课程 ID
     * @param lessonId   课节 ID
     * @param finish     是否完成
     * @param duration   时长
     */
    public void addPlayRecord(String courseId,
                              String lessonId,
                              boolean finish,
                              float duration) {
        // Records playback progress; duration is boxed as a Float in the map before the request
        // parameters are built.
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("duration", duration);
        params.put("finish", finish);
        params.put("lessonId", lessonId);
        mRetrofit.create(ICourseService.class)
                .addPlayRecord(getRequestParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    // The result is ignored: neither callback updates any state, so the view is
                    // not told of success or failure.
                    @Override
                    public void onResponse(Object o) {

                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * Sends a click event to the view observing clickAddCard; the view decides what to open.
     */
    public void clickAddCard() {
        clickAddCard.call();
    }

    /**
     * Filled by queryCourse with the first page of history courses.
     */
    public MutableLiveData<List<CourseBean>> getHistoryCourseBeans() {
        return mHistoryCourseBeans;
    }

    public MutableLiveData<List<CourseBean>> getCollectCourseBeans() {
        return mCollectCourseBeans;
    }

    public MutableLiveData<List<CourseBean>> getPurchaseCourseBeans() {
        return mPurchaseCourseBeans;
    }

    /**
     * Set by queryCourse from the purchase response's total count.
     */
    public MutableLiveData<Integer> getPurchaseTotal() {
        return mPurchaseTotal;
    }

    public MutableLiveData<Integer> getShowData() {
        return showData;
    }

    /**
     * 课程查询, 有登录才能查询
     */
    @CheckLogin(needJump = false)
    public void queryCourse() {
        // The same parameter map, first page with ten items, is used for all three requests.
        HashMap<String, Object> p = new HashMap<>();
        p.put("pageNo", 1);
        p.put("pageSize", 10);
        // Observable.zip waits until the collect, history and purchase requests have each emitted
        // once, then combines them; if any of the three fails, the combined stream fails and
        // reaches onFailed.
        Observable.zip(mRetrofit.create(IMineService.class).getCollectList(getRequestParams(p))
                        .compose(RxJavaUtil.changeSchedulers())
                        .map(PageResponse::getData),
                mRetrofit.create(IMineService.class).getHistoryList(getRequestParams(p))
                        .compose(RxJavaUtil.changeSchedulers())
                        .map(PageResponse::getData),
                mRetrofit.create(IMineService.class).getPurchaseList(getRequestParams(p))
                        .compose(RxJavaUtil.changeSchedulers())
                        .map(response -> {
                            // Runs inside the purchase mapper, so the total is recorded before the
                            // three lists are combined.
                            mPurchaseTotal.setValue(response.getTotalCount());
                            return response.getData();
                        }),
                (collectList, historyList, purchaseList) -> {
                    mCollectCourseBeans.setValue(collectList);
                    mHistoryCourseBeans.setValue(historyList);
                    mPurchaseCourseBeans.setValue(purchaseList);
                    // Example: 0 collected, 3 history and 0 purchased courses give 1, so showData
                    // becomes 1; three empty lists give 0.
                    if (collectList.size() > 0 || historyList.size() > 0 || purchaseList.size() > 0)
                        return 1;
                    else
                        return 0;
                })
                .subscribe(new HttpSubscriber<Integer>() {
                    @Override
                    public void onResponse(Integer code) {
                        showData.setValue(code);
                    }

                    @Override
                    public void onFailed(ServiceException e) {
                    }
                });
    }

    /**
     * 获取分享图片
     */
    public void getShareImage(String courseId) {
        // A separate Retrofit instance is built with a single-thread callback executor, so the
        // response callback runs on that background thread instead of the main thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build();
        retrofit.create(ICourseService.class)
                .courseShareImage(AppApplication.getInstance().getAuthorization(), courseId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // An empty body leaves shareImageUrl unchanged, so observers get no
                        // update.
                        if (response.body() == null) {
                            return;
                        }
                        // The file name combines the course id with today's date stamp in the
                        // app's external cache directory, so each course has one image per day.
                        File path = new File(AppApplication.getInstance().getExternalCacheDir(), "course_" + courseId + "_" + DateUtil.getTodayDateStamp() + ".JPEG");
                        if (path.exists()) {
                            // An old file of the same name is deleted so the new image does not
                            // mix with earlier data.
                            path.delete();
                        }
                        try {
                            InputStream inputStream = response.body().byteStream();
                            FileOutputStream fileOutputStream = new FileOutputStream(path);
                            // Copies the response stream into the file in 1024 byte chunks until
                            // read returns -1 at the end of the stream.
                            byte[] data = new byte[1024];
                            int length;
                            while ((length = inputStream.read(data)) != -1) {
                                fileOutputStream.write(data, 0, length);
                                fileOutputStream.flush();
                            }
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            inputStream.close();
                            // postValue is needed because this callback runs on the background
                            // executor, where setValue cannot be called.
                            shareImageUrl.postValue(path.getAbsolutePath());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends a click event to the view, which then decides whether to collect or uncollect the
     * course.
     */
    public void clickCollection() {
        clickCollection.call();
    }

    /**
     * Sends a share click event to the observing view.
     */
    public void clickShare() {
        clickShare.call();
    }

    /**
     * Holds a reference to the view model and writes the emitted value into its showData.
     */
    static class ShowDataSubscriber extends HttpSubscriber<Integer> {
        final CourseViewModel viewModel;

        ShowDataSubscriber(CourseViewModel viewModel) {
            this.viewModel = viewModel;

        }

        @Override
        public void onResponse(Integer data) {
            viewModel.showData.setValue(data);


        }

        @Override
        public void onFailed(ServiceException e) {
            // A failure resets showData to 0, so the view treats it the same as having no courses.
            viewModel.showData.setValue(0);


        }
    }
}
