/*
 * Declares the typed binding for the item_notice layout: six final view fields, a bindable
 * NoticeBean variable and static factories. Callers inflate or bind through the factories, then
 * hand over data with setNotice. That setter is abstract, so a subclass must supply what happens
 * to the value, while getNotice only reads back the stored field. The factories without a
 * component look up DataBindingUtil's default one and forward to the deprecated overloads, which
 * inflate or bind R.layout.item_notice.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelviro.product.R;
import com.pelviro.product.entity.NoticeBean;

public abstract class ItemNoticeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.TextView tvMsgContent;
    @NonNull
    public final android.widget.TextView tvMsgCount;
    @NonNull
    public final android.widget.TextView tvMsgTime;
    @NonNull
    public final android.widget.TextView tvMsgTitle;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Bindable
    protected NoticeBean mNotice;

    // getters
    @Nullable
    public NoticeBean getNotice() {
        // Null until something stores a NoticeBean in mNotice; the views are not consulted.
        return mNotice;
    }

    // setters
    public abstract void setNotice(@Nullable NoticeBean Notice);
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMsg
        , android.widget.TextView tvMsgContent
        , android.widget.TextView tvMsgCount
        , android.widget.TextView tvMsgTime
        , android.widget.TextView tvMsgTitle
        , android.view.View viewLine
    ) {
        // _localFieldCount is handed to the parent; the six views are then stored in parameter
        // order, which the subclass's arguments must match.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsg = ivMsg;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgCount = tvMsgCount;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_notice, using root for layout parameters and attaching to it only
        // when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view is detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, null, false, component);
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // A cast is needed because the library returns a plain ViewDataBinding.
        return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
    }
}
