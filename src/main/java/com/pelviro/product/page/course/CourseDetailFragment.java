/*
 * Shows the detail page of one course lesson: the lesson list, the author avatar and an "extended
 * learning" strip of books, audio clips and articles. The view model's observable fields drive the
 * screen. Observers refresh the adapters and pass video, subtitle and position values on to the
 * hosting CourseMediaActivity. Lesson clicks ask the view model for lesson detail and then post
 * NEED_REFRESH on the LiveDataBus. This fragment observes that event itself and re-checks
 * playability with the activity's current course and lesson ids. Audio items share one MediaPlayer
 * field that is recreated on each new clip and released on detach; books and articles open a
 * bottom sheet.
 */
package com.pelviro.product.page.course;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.FragmentCourseDetailBinding;
import com.pelviro.product.entity.BuyWayBean;
import com.pelviro.product.entity.ExtensionBean;
import com.pelviro.product.entity.LessonVOSBean;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Relies on its host being a CourseMediaActivity, because many callbacks cast getParentActivity()
 * or getActivity() to that type.
 */
public class CourseDetailFragment extends BaseFragment<CourseViewModel, FragmentCourseDetailBinding> {
    /*课程id*/
    private String lessonId;
    /*列表适配者*/
    private ClassAdapter classAdapter;
    /*拓展学习*/
    private ExtendedLearningAdapter extendedLearningAdapter;
    /*拓展音频*/
    private MediaPlayer mediaPlayer;
    /*上一次播放*/
    private int lastAudioPosition;
    /*底部弹出dialog*/
    private BottomSheetDialog bottomSheetDialog;

    /**
     * The id is stored under the "value" key, which initData reads back into lessonId.
     */
    public static CourseDetailFragment newInstance(String value) {
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);
        mBinding.rvCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // Extended learning items scroll horizontally, while lessons stack vertically.
        mBinding.rvExtendedLearning.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        classAdapter = new ClassAdapter(mActivity);
        mBinding.rvCourse.setAdapter(classAdapter);
        extendedLearningAdapter = new ExtendedLearningAdapter(mActivity);
        mBinding.rvExtendedLearning.setAdapter(extendedLearningAdapter);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        // NEED_REFRESH is posted with true by this fragment's own lesson clicks and by
        // lessonCompletion, so every such action ends here. The id is re-read from the activity
        // because the click handlers have just set it there. The flags passed are true, false,
        // while the first load in onLoadData passes false, true.
        LiveDataBus.get().with(IntentConstant.NEED_REFRESH, Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                //刷新数据
                lessonId = ((CourseMediaActivity) getParentActivity()).getLessonId();
                mViewModel.checkCourseCanPlay(((CourseMediaActivity) getParentActivity()).getCourseId(), lessonId,true,false);
            }
        });
        mViewModel.authorHeadUrl.observe(this, s -> {
            FrescoUtils.showBasicPic(s, mBinding.ivHead);
        });
        // Type 1 opens the book sheet and type 2 toggles audio playback. Any other type is treated
        // as an article and opens the article sheet.
        extendedLearningAdapter.setItemClickListener((bean, position) -> {
            if (bean.getType() == 1) {
                showBottomSheetDialog(bean, 1);
            } else if (bean.getType() == 2) {
                // Recorded before anything else, because cleanAllPlayingStatus clears the playing
                // flag only at this index, whether it runs from a pause or from the completion
                // callback.
                lastAudioPosition = position;
                ((CourseMediaActivity) getActivity()).pauseCurrentVideo();
                // Tapping the row that is already playing pauses it and then tears the player down
                // completely, so a later tap starts the clip from the beginning.
                if (bean.isPlaying()) {
                    mediaPlayer.pause();
                    cleanAllPlayingStatus();
                } else {
                    // No player exists yet, so one is built for this clip.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        Uri uri = Uri.parse(bean.getAudioUrl());
                        try {
                            mediaPlayer.setDataSource(mActivity, uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The player is still non-null here, so changePlayingStatus(-1) runs
                            // and sets every audio row to not playing, since no index equals -1.
                            changePlayingStatus(-1);
                            mediaPlayer.release();
                            mediaPlayer = null;
                            return;
                        }
                        // Preparation is asynchronous, so start() is called only from the prepared
                        // callback, not right away.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(player -> {
                            mediaPlayer.start();
                        });
                        mediaPlayer.setOnCompletionListener(player -> {
                            FileLog.i(TAG, "OnCompletionListener: ");
                            cleanAllPlayingStatus();
                        });
                    } else {
                        // Another clip was loaded before, so it is stopped and released before a
                        // fresh player is built for the tapped row.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();
                        Uri uri = Uri.parse(bean.getAudioUrl());
                        try {
                            mediaPlayer.setDataSource(mActivity, uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                            changePlayingStatus(-1);
                            mediaPlayer.release();
                            mediaPlayer = null;
                            return;
                        }
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(player -> {
                            mediaPlayer.start();
                        });
                        mediaPlayer.setOnCompletionListener(player -> {
                            cleanAllPlayingStatus();
                        });
                    }
                    // Marks only this row as playing and clears all other audio rows. This happens
                    // straight after preparation begins, so the icon changes before sound starts.
                    changePlayingStatus(position);
                }
            } else {
                //文章
                showBottomSheetDialog(bean, 2);
            }
        });
        // When the list is empty, both the title and the list are hidden and the adapter is not
        // refreshed.
        mViewModel.extensionList.observe(this, beans -> {
            if (beans.size() > 0) {
                mBinding.tvExtendedLearning.setVisibility(View.VISIBLE);
                mBinding.rvExtendedLearning.setVisibility(View.VISIBLE);
                extendedLearningAdapter.refresh(beans);
            } else {
                mBinding.tvExtendedLearning.setVisibility(View.GONE);
                mBinding.rvExtendedLearning.setVisibility(View.GONE);
            }
        });
        mViewModel.timeAt.observe(this, integer -> {
            ((CourseMediaActivity) getParentActivity()).defineTimeAt(integer);
        });
        // Long lesson lists are collapsed. With 5 lessons, the adapter gets lessons 0 and 1, a
        // synthetic header row with viewType 1, and then lesson 4, and setTotal(5) records the
        // full count. With 3 or fewer lessons, all of them are shown.
        mViewModel.classList.observe(this, beans -> {
            List<LessonVOSBean> temp = new ArrayList<>();
            if (beans.size() > 3) {
                //大于3条数据-->只显示1、2、last，中间为header
                classAdapter.setTotal(beans.size());
                temp.add(beans.get(0));
                temp.add(beans.get(1));
                LessonVOSBean header = new LessonVOSBean();
                header.setViewType(1);
                temp.add(header);
                temp.add(beans.get(beans.size() - 1));
            } else {
                temp.addAll(beans);
            }
            // The current canPlay value is given to the adapter before the refresh so the rows are
            // drawn with it.
            classAdapter.setCanPlay(mViewModel.canPlay.getValue());
            classAdapter.refresh(temp);
        });
        // The subtitle and cover URLs are read when the id arrives, so they must already be set in
        // the view model by then.
        mViewModel.videoId.observe(this, s -> {
            ((CourseMediaActivity) getParentActivity()).getVideoSource(s, mViewModel.cnSubtitleUrl.get(), mViewModel.enSubtitleUrl.get(), mViewModel.cnenSubtitleUrl.get(), mViewModel.coverUrl.get());
        });
        // viewType 0 is a real lesson row. Any other type is the collapsed header, and tapping it
        // swaps in the full classList.
        classAdapter.setItemClickListener((bean, position) -> {
            //内容
            if (bean.getViewType() == 0) {
                // Lessons that are not trial lessons go through doWatchLesson and its login check.
                // For trial lessons, the condition groups as (user present and level 2) or
                // canPlay, which gives full access; otherwise the trial branch below applies.
                if (bean.getTrySee() != 1) {
                    doWatchLesson(bean, getParentActivity());
                } else if (AppApplication.getInstance().getUserInfoBean() != null && AppApplication.getInstance().getUserInfoBean().getLevel() == 2 || mViewModel.canPlay.getValue()) {
                    //会员
                    ((CourseMediaActivity) getParentActivity()).setLessonId(bean.getId());
                    FileLog.i(TAG, "getLessonIdDetail: setItemClickListener");
                    mViewModel.getLessonIdDetail(bean.getId(), true, true);
                    // Posting true here triggers this fragment's own NEED_REFRESH observer, which
                    // re-checks playability for the new lesson.
                    LiveDataBus.get().with(IntentConstant.NEED_REFRESH).setValue(true);
                } else if (bean.getTrySee() == 1) {
                    // trySeeTime is a numeric string divided by 1000 into seconds, so "90000"
                    // gives 90. A non-numeric string makes parseLong throw.
                    int trySeeSeconds = (int) (Long.parseLong(bean.getTrySeeTime()) / 1000);
                    ((CourseMediaActivity) getParentActivity()).setLessonId(bean.getId());
                    ((CourseMediaActivity) getParentActivity()).setTrySeeTime(trySeeSeconds);
                    FileLog.i(TAG, "getLessonIdDetail: setItemClickListenergetTrySee");
                    mViewModel.getLessonIdDetail(bean.getId(), true, true);
                    LiveDataBus.get().with(IntentConstant.NEED_REFRESH).setValue(true);
                }
            } else {
                classAdapter.refresh(mViewModel.classList.getValue());
            }
        });
    }

    /**
     * 观看课程*/
    private void doWatchLesson(LessonVOSBean bean, Activity activity) {
        // A user who is not logged in is sent to login, and nothing else happens.
        if (!isLogin()) {
            toLogin();
            return;
        }
        // Users who are not level 2 and whose canPlay is false may open only trial lessons.
        // Clicking any other lesson does nothing.
        if (AppApplication.getInstance().getUserInfoBean().getLevel() != 2 && !mViewModel.canPlay.getValue()) {
            if (bean.getTrySee() == 1) {
                //试看
                int trySeeSeconds = (int) (Long.parseLong(bean.getTrySeeTime()) / 1000);
                ((CourseMediaActivity) getParentActivity()).setTrySeeTime(trySeeSeconds);
                ((CourseMediaActivity) getParentActivity()).setLessonId(bean.getId());
                FileLog.i(TAG, "getLessonIdDetail: doWatchLessongetTrySee");
                mViewModel.getLessonIdDetail(bean.getId(), true, true);
                LiveDataBus.get().with(IntentConstant.NEED_REFRESH).setValue(true);
            }
        } else {
            FileLog.i(TAG, "getLessonIdDetail: doWatchLesson");
            ((CourseMediaActivity) getParentActivity()).setLessonId(bean.getId());
            mViewModel.getLessonIdDetail(bean.getId(), true, true);
            LiveDataBus.get().with(IntentConstant.NEED_REFRESH).setValue(true);
        }
    }

    /**
     * 课程完成 更新完成的本章信息*/
    public void lessonCompletion(String lessonId) {
        // The first flag is false here, while every click path passes true.
        FileLog.i(TAG, "getLessonIdDetail: lessonCompletion");
        mViewModel.getLessonIdDetail(lessonId, false, true);
        LiveDataBus.get().with(IntentConstant.NEED_REFRESH).setValue(true);
    }

    /**
     * 清除所有音频的播放状态*/
    public void cleanAllPlayingStatus() {
        // With no live player there is nothing to stop, so the row flags are left as they are.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        // Only the row at lastAudioPosition is cleared, and only when it is an audio item. The
        // false payload lets the adapter do a partial update.
        for (int i = 0; i < extendedLearningAdapter.getDataList().size(); i++) {
            if (extendedLearningAdapter.getDataList().get(i).getType() == 2) {
                if (lastAudioPosition == i) {
                    extendedLearningAdapter.getDataList().get(i).setPlaying(false);
                    extendedLearningAdapter.notifyItemChanged(i, false);
                }
            }
        }
    }

    /**
     * 修改播放的状态*/
    public void changePlayingStatus(int position) {
        // Flags change only while a player exists, so a call after the player has been released is
        // ignored.
        if (mediaPlayer == null) {
            return;
        }
        for (int i = 0; i < extendedLearningAdapter.getDataList().size(); i++) {
            if (extendedLearningAdapter.getDataList().get(i).getType() == 2) {
                ExtensionBean extensionBean = extendedLearningAdapter.getDataList().get(i);
                // Every audio row gets a flag. Only the row at position is true, and the same
                // boolean is passed as the change payload.
                extensionBean.setPlaying(position == i);
                extendedLearningAdapter.notifyItemChanged(i, position == i);
            }
        }
    }

    /**
     * 底部弹出dialog
     * type 1：书籍、2文章*/
    private void showBottomSheetDialog(ExtensionBean bean, int type) {
        // Each call builds a new dialog and keeps it in the field, which the close listeners use
        // to dismiss it.
        if (bottomSheetDialog != null) {
            bottomSheetDialog = null;
        }
        // Type 1 builds the book sheet; any other value builds the article sheet.
        if (type == 1) {
            //书籍
            bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogStyle);
            View viewBook = getLayoutInflater().inflate(R.layout.view_bottom_sheet_book, null);
            bottomSheetDialog.setContentView(viewBook);
            ((View) viewBook.getParent()).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            ImageView ivClose = bottomSheetDialog.findViewById(R.id.iv_close);
            SimpleDraweeView ivBookCover = bottomSheetDialog.findViewById(R.id.iv_book_cover_url);
            TextView tvAuthorName = bottomSheetDialog.findViewById(R.id.tv_author_name);
            TextView tvBookName = bottomSheetDialog.findViewById(R.id.tv_book_name);
            TextView tvReason = bottomSheetDialog.findViewById(R.id.tv_reason);
            TextView tvBuyWay = bottomSheetDialog.findViewById(R.id.tv_buy_way);
            RecyclerView rvBuyWay = bottomSheetDialog.findViewById(R.id.rv_buy_way);
            // The flexbox layout wraps buy-way chips onto new lines, aligned to the start.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvBuyWay.setLayoutManager(flexboxLayoutManager);
            BuyWayAdapter buyWayAdapter = new BuyWayAdapter(getContext());
            rvBuyWay.setAdapter(buyWayAdapter);
            if (!TextUtils.isEmpty(bean.getBuyWay())) {
                // buyWay holds a JSON array of BuyWayBean. The label and the list are both hidden
                // when the string is empty or the parsed list has no entries.
                List<BuyWayBean> buyWayBean = new Gson().fromJson(bean.getBuyWay(), new TypeToken<List<BuyWayBean>>() {
                }.getType());
                buyWayAdapter.refresh(buyWayBean);
                rvBuyWay.setVisibility(buyWayBean.size() > 0 ? View.VISIBLE : View.GONE);
                tvBuyWay.setVisibility(buyWayBean.size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                rvBuyWay.setVisibility(View.GONE);
                tvBuyWay.setVisibility(View.GONE);
            }

            ivClose.setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
            });
            // Each buy way opens its link with ACTION_VIEW, so the system picks the app that
            // handles it.
            buyWayAdapter.setItemClickListener((buyWayBean, position) -> {
                Uri uri = Uri.parse(buyWayBean.getLink());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            });
            FrescoUtils.showBasicPic(bean.getBookImageUrl(), ivBookCover);
            SpannableString spannableAuthor = new SpannableString(String.format(getString(R.string.format_course_author_book), bean.getAuthor()));
            // Only the last character of the formatted author text is drawn at half size. For a
            // 10-character result, the span covers index 9 to 10.
            spannableAuthor.setSpan(new RelativeSizeSpan(0.5f), spannableAuthor.length() - 1, spannableAuthor.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAuthorName.setText(spannableAuthor);
            tvBookName.setText(bean.getTitleCn());
            tvReason.setText(bean.getReason());
        } else {
            //文章
            bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogStyle);
            View viewArticle = getLayoutInflater().inflate(R.layout.view_bottom_sheet_article, null);
            bottomSheetDialog.setContentView(viewArticle);
            ((View) viewArticle.getParent()).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            TextView tvAuthorName = bottomSheetDialog.findViewById(R.id.tv_author_name);
            TextView tvArticleName = bottomSheetDialog.findViewById(R.id.tv_article_name);
            WebView webArticle = bottomSheetDialog.findViewById(R.id.web_article);
            ImageView ivClose = bottomSheetDialog.findViewById(R.id.iv_close);
            // The scroll bars and zoom controls are turned off, and overview mode fits the page to
            // the view width.
            webArticle.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webArticle.setHorizontalScrollBarEnabled(false);//水平不显示
            webArticle.setVerticalScrollBarEnabled(false); //垂直不显示
            webArticle.getSettings().setDisplayZoomControls(false);
            webArticle.getSettings().setLoadWithOverviewMode(true);
            // The long press is consumed so the WebView's default long-press handling does not
            // run.
            webArticle.setOnLongClickListener(v -> {
                return true;
            });
            webArticle.clearCache(true);
            // Colour 0 is fully transparent, so the sheet's background shows through the article.
            webArticle.setBackgroundColor(0);
            // When the article is scrolled to the top, the parent, such as the bottom sheet, may
            // take the touch and drag. Otherwise the WebView keeps the gesture for scrolling.
            // Returning false still lets the WebView handle the event itself.
            webArticle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 滚动到顶部时允许父布局拦截触摸事件
                    if (webArticle.getScrollY() == 0)
                        webArticle.requestDisallowInterceptTouchEvent(false);
                    else
                        webArticle.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            SpannableString spannableAuthor = new SpannableString(String.format(getString(R.string.format_course_author_book), bean.getAuthor()));
            spannableAuthor.setSpan(new RelativeSizeSpan(0.5f), spannableAuthor.length() - 1, spannableAuthor.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAuthorName.setText(spannableAuthor);
            tvArticleName.setText(bean.getTitleCn());
            // The body is wrapped by getHtmlData and loaded with a null base URL, so relative
            // links in it have no base to resolve against.
            webArticle.loadDataWithBaseURL(null, getHtmlData(bean.getContent()), "text/html", "utf-8", null);
            ivClose.setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
            });
        }
        bottomSheetDialog.show();
    }


    /*webview详情*/
    private String getHtmlData(String bodyHTML) {
        // Wraps an HTML fragment in a full page. The CSS shrinks images to the view width, keeps
        // their aspect ratio, and sets paragraph and link text to 60% white with 22px line height.
        return "<html><head>" +
                "<style>img{max-width: 100%; width:auto; height:auto;}p{color:rgba(255,255,255,0.6);" +
                "text-align:justify;line-height:22px;}" +
                "a{color:rgba(255,255,255,0.6);text-align:justify;line-height:22px;}" +
                "figure{margin:0;}</style></head><body>" +
                bodyHTML +
                "</body></html>";
    }

    /*Jsoup html格式化*/
    public String htmlFormat(String oldHtml) {
        // Gives each img tag width="100%" and height="auto" attributes. It then returns the whole
        // parsed document, including the html, head and body wrappers that Jsoup adds.
        Document doc = Jsoup.parse(oldHtml);
        //获取所有img标签
        Elements imgs = doc.getElementsByTag("img");
        for (Element img : imgs) {
            img.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.fragment_course_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the lesson id saved by newInstance, so this depends on arguments having been set
        // before the fragment was created.
        lessonId = getArguments().getString("value");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops and frees any audio still playing when the fragment leaves its activity.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // The first playability check uses the lesson id from the arguments. Later checks from the
        // NEED_REFRESH observer use the activity's id instead.
        mViewModel.checkCourseCanPlay(((CourseMediaActivity) getParentActivity()).getCourseId(), lessonId,false,true);

    }
}
