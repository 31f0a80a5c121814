/*
 * Shows the user's collected courses in a two-column grid, paged through CollectViewModel.
 * onLoadData asks the view model for the current page. The view model posts that page into a
 * LiveData, and the observer set up in onObserveData either replaces the adapter contents on page
 * 1 or appends them. The inherited page counter is shared between the request and the observer,
 * and tapping a course opens its detail page.
 */
package com.pelviro.product.page.my.collect;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseRefreshActivity;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityCollectBinding;
import com.pelviro.product.entity.CourseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class CollectActivity extends BaseRefreshActivity<CollectViewModel, ActivityCollectBinding> {

    CourseAdapter mAdapter;

    private TextView tvTitle;
    private ImageView ivBack;

    @Override
    protected void initView() {
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        tvTitle = mBinding.layBar.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.collections);
        enableRefresh(false);
        // Type 0 makes each card show the finished-and-count text rather than the progress text.
        mAdapter = new CourseAdapter(mActivityThis, 0);
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivityThis, 2));
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        ivBack.setOnClickListener(view -> onBackPressed());
        mViewModel.getCollectCourseBeans().observe(this, new Observer<List<CourseBean>>() {
            @Override
            public void onChanged(List<CourseBean> CourseBeans) {
                // page is read when the result arrives, not when the request was made, so it must
                // still match the requested page; page 1 replaces the list and any later page
                // appends.
                if (page == 1) {
                    mAdapter.refresh(CourseBeans);
                } else {
                    mAdapter.loadMore(CourseBeans);
                }
            }
        });
        mAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<CourseBean>() {
            @Override
            public void onItemClick(CourseBean item, int position) {
                // Only the nested course object is passed on, not the wrapper bean.
                toCourseDetail(item.getCourseVO());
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
        // Nothing is returned here; the result reaches the adapter through the observer registered
        // in onObserveData.
        mViewModel.getCollectList(page);
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_collect;
    }

}
