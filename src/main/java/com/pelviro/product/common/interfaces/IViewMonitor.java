/*
 * Callbacks that a page fires when it becomes visible or hidden.
 */
package com.pelviro.product.common.interfaces;

/**
 * 页面显示/隐藏监测
 */
public interface IViewMonitor {

    void onPostViewShow();

    void onPostViewHide();
}
