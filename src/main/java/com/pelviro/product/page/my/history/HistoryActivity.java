/*
 * Shows the user's course history as a two-column grid. Loading starts in onLoadData, which asks
 * the view model for the page held in the inherited page counter. The view model publishes the
 * list through LiveData. The observer set up in onObserveData then either replaces or appends the
 * adapter's contents, depending on that same counter. Tapping a course opens the media screen for
 * it.
 */
package com.pelviro.product.page.my.history;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseRefreshActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityCollectBinding;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.PlayingType;
import com.pelviro.product.page.my.collect.CourseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HistoryActivity extends BaseRefreshActivity<HistoryViewModel, ActivityCollectBinding>{
    private ImageView ivBack;
    private TextView tvTitle;

    CourseAdapter mAdapter;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        // The title bar is an included layout reached through the binding, so its back button and
        // title are looked up by id rather than bound directly.
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        tvTitle = mBinding.layBar.findViewById(R.id.tv_title);
        tvTitle.setText("历史");

        enableRefresh(false);

        mAdapter = new CourseAdapter(mActivityThis, 1);
        // Two columns per row; the adapter is attached once here and reused for every page that
        // arrives later.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivityThis, 2));
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        // The back arrow in the title bar just runs the normal back navigation.
        ivBack.setOnClickListener(v -> onBackPressed());

        mViewModel.getHistoryCourseBeans().observe(this, new Observer<List<CourseBean>>() {
            @Override
            public void onChanged(List<CourseBean> data) {
                // page is read when the data arrives, not when it was requested. On page 1 the
                // list is replaced, so a reload does not duplicate rows. On page 2 or later the
                // new items are appended after those already shown.
                if (page == 1) {
                    mAdapter.refresh(data);
                } else {
                    mAdapter.loadMore(data);
                }
            }
        });

        mAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<CourseBean>() {
            @Override
            public void onItemClick(CourseBean item, int position) {
                // The playing type is stored on the application before navigating, so the media
                // screen opened next plays video. The course id and its last played lesson id are
                // passed as string extras.
                AppApplication.getInstance().setPlayingType(PlayingType.VIDEO.getType());
                ARouter.getInstance().build("/course/activity/media").withString(IntentConstant.LESSON_ID, item.getLastPlayLessonId()).
                        withString(IntentConstant.COURSE_ID, item.getCourseId()).navigation();
            }
        });
    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Requests whichever page the counter currently holds; results come back through the
        // LiveData observer rather than as a return value.
        mViewModel.getHistoryList(page);
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }
}
