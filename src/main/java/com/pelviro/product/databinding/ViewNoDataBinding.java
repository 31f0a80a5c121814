/*
 * Binds the view_no_data layout, which exposes no views as fields, so the binding mainly gives
 * access to the inflated root. Static inflate overloads create the layout, with or without a
 * parent to attach to. Bind overloads wrap an existing view from the layout. Overloads that omit a
 * component substitute DataBindingUtil's default component and delegate.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class ViewNoDataBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Takes no view arguments because the layout has no views with ids to hand over.
     */
    protected ViewNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends either here or in the parentless variant, and both pass
        // R.layout.view_no_data.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_no_data, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_no_data, null, false, component);
    }

    @NonNull
    public static ViewNoDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding produced for the layout id to this type.
        return (ViewNoDataBinding)bind(component, view, R.layout.view_no_data);
    }
}
