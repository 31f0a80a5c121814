/*
 * Declares the typed binding for the item_vip_notice layout, which exposes no view fields and
 * carries one bindable String, mModel. Callers inflate or bind through the static factories and
 * then call setModel. The setter is abstract, so a subclass must supply how the string reaches the
 * views, while getModel just returns the field. Factories without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_vip_notice.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelviro.product.R;

public abstract class ItemVipNoticeBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected java.lang.String mModel;

    // getters
    @Nullable
    public java.lang.String getModel() {
        // Null until a string is stored.
        return mModel;
    }

    // setters
    public abstract void setModel(@Nullable java.lang.String Model);
    protected ItemVipNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemVipNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters and takes the view only if attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a binding whose root has no parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_notice, null, false, component);
    }

    @NonNull
    public static ItemVipNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the library's ViewDataBinding.
        return (ItemVipNoticeBinding)bind(component, view, R.layout.item_vip_notice);
    }
}
