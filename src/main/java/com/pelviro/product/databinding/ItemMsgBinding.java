/*
 * Exposes the three text views of the item_msg layout and the NotificationVOBean bound to them.
 * Static factories inflate the layout or bind an already inflated view. Content arrives through
 * setMsg, which is abstract here and implemented by a subclass, and getMsg returns whatever that
 * stored. The short overloads add DataBindingUtil's default component and forward to deprecated
 * versions naming R.layout.item_msg.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelviro.product.R;
import com.pelviro.product.entity.NotificationVOBean;

public abstract class ItemMsgBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMsgContent;
    @NonNull
    public final android.widget.TextView tvMsgTime;
    @NonNull
    public final android.widget.TextView tvMsgTitle;
    // variables
    @Bindable
    protected NotificationVOBean mMsg;

    // getters
    @Nullable
    public NotificationVOBean getMsg() {
        // Returns mMsg as last stored, or null if nothing was stored.
        return mMsg;
    }

    // setters
    public abstract void setMsg(@Nullable NotificationVOBean Msg);
    /**
     * All three view parameters are TextViews, so passing two in the wrong order still compiles
     * but binds the wrong view.
     */
    protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMsgContent
        , android.widget.TextView tvMsgTime
        , android.widget.TextView tvMsgTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_msg, null, false, component);
    }

    @NonNull
    public static ItemMsgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an item_msg layout.
        return (ItemMsgBinding)bind(component, view, R.layout.item_msg);
    }
}
