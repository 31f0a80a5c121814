/*
 * Shows the user's purchased courses in a two-column grid. onLoadData passes the inherited page
 * number to PurchaseViewModel, which publishes each fetched page through LiveData. The observer
 * set up in onObserveData reads the same page number to choose between replacing the adapter
 * contents and appending to them. Tapping a course opens its detail through the inherited
 * toCourseDetail.
 */
package com.pelviro.product.page.my.purchase;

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
import com.pelviro.product.page.my.collect.CourseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @description 课程页
 */
public class PurchaseActivity extends BaseRefreshActivity<PurchaseViewModel, ActivityCollectBinding> {
    private ImageView ivBack;
    private TextView tvTitle;
    CourseAdapter mAdapter;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        tvTitle = mBinding.layBar.findViewById(R.id.tv_title);
        tvTitle.setText("已购");
        // Pull refresh is switched off, but the refresh layout is still handed to the base class
        // through onBindRefreshLayout.
        enableRefresh(false);
        mAdapter = new CourseAdapter(mActivityThis,0);
        // Span count 2 puts two course cards in each row.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivityThis,2));
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        ivBack.setOnClickListener(view -> onBackPressed());
        mViewModel.getPurchaseCourseBeans().observe(this, new Observer<List<CourseBean>>() {
            @Override
            public void onChanged(List<CourseBean> collectCourseBeans) {
                // The page counter is inherited. Page 1 replaces whatever the adapter holds, and
                // any later page is appended, so page 2 adds the next ten items after the first
                // ten.
                if (page == 1) {
                    mAdapter.refresh(collectCourseBeans);
                } else {
                    mAdapter.loadMore(collectCourseBeans);
                }
            }
        });
        mAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<CourseBean>() {
            @Override
            public void onItemClick(CourseBean data, int position) {
                // The detail screen gets the nested course object, not the list bean itself.
                toCourseDetail(data.getCourseVO());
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
        // The request uses the current value of the inherited page counter; this method does not
        // change it.
        mViewModel.getPurchaseList(page);
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }
}
