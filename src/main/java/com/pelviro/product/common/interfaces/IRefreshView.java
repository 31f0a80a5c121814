/*
 * Contract for pages with pull-to-refresh and load-more: implementers turn each gesture on or off
 * and stop its spinner, and the two event hooks do nothing unless overridden.
 */
package com.pelviro.product.common.interfaces;

/**
 * 下拉刷新/上拉加载页面
 */
public interface IRefreshView {

    void enableRefresh(boolean enable);

    void enableLoadMore(boolean enable);

    void stopRefresh();

    void stopLoadMore();

    default void onRefreshEvent() {
    }

    default void onLoadMoreEvent() {
    }
}
