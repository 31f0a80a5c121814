/*
 * Shows the notification categories as a divided vertical list and opens the message list for a
 * tapped category. Each onResume asks the view model for the category list with the current page.
 * The LiveData observer replaces the adapter contents when page is 1 and appends otherwise.
 * Tapping a row passes that row's type to MsgActivity under the "type" extra, which that screen
 * reads back to filter its own list.
 */
package com.pelviro.product.page.my.notice;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseRefreshActivity;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.common.widget.RecyclerViewDivider;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityNoticeBinding;
import com.pelviro.product.entity.NoticeBean;
import com.pelviro.product.page.my.notice.msg.MsgActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class NoticeActivity extends BaseRefreshActivity<NoticeViewModel, ActivityNoticeBinding> {

    @Override

    protected int onDataBindLayout() {
        return R.layout.activity_notice;
    }


    @Override
    protected void initView() {
        // The adapter must exist before onObserveData runs, because that method attaches the item
        // click listener to it.
        mAdapter = new NoticeAdapter(mActivityThis);
        mBinding.rvNotice.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mBinding.rvNotice.addItemDecoration(new RecyclerViewDivider(mActivityThis, 1, 1, getResources().getColor(R.color.recycler_divider)));
        mBinding.rvNotice.setAdapter(mAdapter);
        // Load-more is switched off, so the append branch in the observer only matters if page
        // ever moves past 1.
        enableLoadMore(false);
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        actionBarLayout.setTitle("通知", v -> {
            onBackPressed();
        });
        return actionBarLayout;
    }

    NoticeAdapter mAdapter;

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.getNoticeBeans().observe(this, new Observer<List<NoticeBean>>() {
            @Override
            public void onChanged(List<NoticeBean> noticeBeans) {
                // page is kept by the refresh base class. On 1 the new list replaces whatever was
                // shown; on any other value it is added to the end.
                if (page == 1) {
                    mAdapter.refresh(noticeBeans);
                } else {
                    mAdapter.loadMore(noticeBeans);
                }
            }
        });
        mAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<NoticeBean>() {
            @Override
            public void onItemClick(NoticeBean data, int position) {
                // The key "type" must match the one MsgActivity reads with getIntExtra, where a
                // missing value becomes 0.
                Intent intent=new Intent(mActivityThis,MsgActivity.class);
                intent.putExtra("type",data.getType());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only at creation, fetches the categories again after
        // returning from MsgActivity, where tapping a message marks it read.
        mViewModel.getNoticeTypeList(page);
    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }

    /**
     * Both the refresh and load-more hooks only defer to the base class and add nothing of their
     * own.
     */
    @Override
    public void onRefreshEvent() {
        super.onRefreshEvent();

    }

    @Override
    public void onLoadMoreEvent() {
        super.onLoadMoreEvent();
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }
}
