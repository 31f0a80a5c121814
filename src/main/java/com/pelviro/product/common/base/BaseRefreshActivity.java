/*
 * Wires a subclass-supplied SmartRefreshLayout to a page counter. Pulling down resets page to 1
 * and pulling up adds one; both then call onLoadData and close the indicator after one second.
 * stopRefresh and stopLoadMore let subclasses close it earlier.
 */
package com.pelviro.product.common.base;

import androidx.databinding.ViewDataBinding;

import com.pelviro.product.common.interfaces.IRefreshView;
import com.pelviro.product.common.util.FileLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshActivity<VM extends BaseViewModel,
        VDB extends ViewDataBinding> extends BaseVideoActivity<VM, VDB> implements IRefreshView {

    /**
     * Current page number: 1 after initData and after each refresh, plus one per load-more.
     */
    protected int page;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initData() {
        super.initData();
        // onBindRefreshLayout must return a non-null layout here, because every other method
        // dereferences mRefreshLayout and throws NullPointerException if called before initData.
        mRefreshLayout = onBindRefreshLayout();
        page = 1;
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            onRefreshEvent();
        });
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
        FileLog.i(TAG, "下拉刷新 page = " + page);
    }

    @Override
    public void onLoadMoreEvent() {
        onLoadData();
        FileLog.i(TAG, "上拉加载 page = " + page);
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
