/*
 * Gives fragments the same page-counting refresh wiring as the activity variant. initView binds
 * the layout and its listeners, pulling down sets page back to 1 and pulling up adds one. Both
 * paths call onLoadData and then close the indicator after a one-second delay.
 */
package com.pelviro.product.common.base;

import androidx.databinding.ViewDataBinding;

import com.pelviro.product.common.interfaces.IRefreshView;
import com.pelviro.product.common.util.FileLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshFragment<VM extends BaseViewModel,
        VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements IRefreshView {

    private SmartRefreshLayout mRefreshLayout;
    /**
     * Starts at 1 when the fragment is created; initView does not reset it, so only a pull-down
     * refresh sets it back to 1.
     */
    protected int page = 1;

    @Override
    protected void initView() {
        mRefreshLayout = onBindRefreshLayout();
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            onRefreshEvent();
        });
        // page is incremented before onLoadMoreEvent so onLoadData sees the next page, e.g. 1
        // becomes 2 on the first load-more.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            onLoadMoreEvent();
        });
    }

    protected abstract SmartRefreshLayout onBindRefreshLayout();

    @Override
    public void enableRefresh(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onRefreshEvent() {
        onLoadData();
        mRefreshLayout.finishRefresh(1000);
        FileLog.d(TAG, "下拉刷新page = " + page);
    }

    @Override
    public void onLoadMoreEvent() {
        onLoadData();
        FileLog.d(TAG, "上拉加载page = " + page);
        mRefreshLayout.finishLoadMore(1000);
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void stopLoadMore() {
        mRefreshLayout.finishLoadMore();
    }
}
