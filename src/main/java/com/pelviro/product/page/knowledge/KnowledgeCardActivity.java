/*
 * Lists the knowledge cards of one course, whose id and title come from intent extras, in a
 * pull-to-refresh list paged by the inherited page counter. onLoadData requests the current page
 * from the view model, and the card observer replaces the list on page 1 and appends on later
 * pages. Cancelling a card goes through the view model, whose success event carries the row
 * position back for removal. Seeking a card sets the playing type to video and opens the media
 * route at the card's saved time.
 */
package com.pelviro.product.page.knowledge;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseRefreshActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityKnowCardBinding;
import com.pelviro.product.entity.KnowBean;
import com.pelviro.product.entity.PlayingType;
import com.pelviro.product.page.course.KnowledgeCardAdapter;
import com.pelviro.product.page.knowledge.viewmodel.KnowledgeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class KnowledgeCardActivity extends BaseRefreshActivity<KnowledgeViewModel, ActivityKnowCardBinding> {
    /**
     * Both are read from the intent in initData; getStringExtra gives null when an extra is
     * missing.
     */
    String courseId, courseTitle;
    KnowledgeCardAdapter mKnowledgeCardAdapter;

    @Override
    protected void initData() {
        super.initData();
        courseId = mActivityThis.getIntent().getStringExtra(IntentConstant.COURSE_ID);
        courseTitle = mActivityThis.getIntent().getStringExtra(IntentConstant.COURSE_TITLE);
    }

    @Override
    protected void initView() {
        mBinding.rvCard.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mKnowledgeCardAdapter = new KnowledgeCardAdapter(mActivityThis, true);
        mBinding.rvCard.setAdapter(mKnowledgeCardAdapter);
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBar = new ActionBarLayout(mActivityThis);
        // Shows courseTitle, which is null here unless initData ran first; the click handler goes
        // back through onBackPressed.
        actionBar.setTitle(courseTitle, v -> onBackPressed());
        return actionBar;
    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // page comes from the refresh base class; courseId limits the request to this course.
        mViewModel.getKnowledgeCardList(page, courseId);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.getKnowBeans().observe(this, new Observer<List<KnowBean>>() {
            @Override
            public void onChanged(List<KnowBean> knowBeans) {
                // Page 1 means a refresh or first load, so the list is replaced; any later page is
                // appended after the current rows.
                if (page == 1) {
                    mKnowledgeCardAdapter.refresh(knowBeans);
                } else {
                    mKnowledgeCardAdapter.loadMore(knowBeans);
                }
            }
        });
        mKnowledgeCardAdapter.setOnKnowListener(new KnowledgeCardAdapter.OnKnowListener() {
            @Override
            public void cancel(KnowBean knowBean, int position) {
                // The position is passed through so the success event can say which row to remove.
                mViewModel.cancelCollectKnowledgeCard(knowBean.getId(), position);
            }

            @Override
            public void collect(KnowBean knowBean, int position) {

            }

            @Override
            public void delete(KnowBean knowBean, int position) {

            }

            @Override
            public void seekTo(KnowBean knowBean, int position) {
                // Set before navigating, so it is in place by the time the media route opens.
                AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
                // Opens the media route for the card's lesson and course, passing its timeAt plus
                // AUTO_SEEK and FROM_KNOWLEDGE flags set to true.
                ARouter.getInstance().build("/course/activity/media").
                        withString(IntentConstant.LESSON_ID, knowBean.getLessonId()).
                        withString(IntentConstant.COURSE_ID, knowBean.getCourseId()).
                        withInt(IntentConstant.TIME_AT, knowBean.getTimeAt()).
                        withBoolean(IntentConstant.AUTO_SEEK, true).
                        withBoolean(IntentConstant.FROM_KNOWLEDGE, true).
                        navigation();
            }
        });
        mViewModel.getCancelCollectKnowledgeCardSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The row is dropped only after the view model reports a successful cancel, at the
                // position given with the request.
                mKnowledgeCardAdapter.remove(position);
            }
        });
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_know_card;
    }
}
