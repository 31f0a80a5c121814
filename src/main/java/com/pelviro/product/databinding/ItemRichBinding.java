/*
 * Declares the typed binding for the item_rich layout, whose only field is one TextView and which
 * has no data variables. The constructor stores that view. The static factories either inflate
 * R.layout.item_rich or bind an existing view, filling in DataBindingUtil's default component when
 * the caller gives none.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class ItemRichBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvItem;
    protected ItemRichBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItem
    ) {
        // The local field count goes to the parent before the single view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    @NonNull
    public static ItemRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters, and the new view is added to it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rich, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view comes back without a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rich, null, false, component);
    }

    @NonNull
    public static ItemRichBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRichBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a plain ViewDataBinding, hence the cast.
        return (ItemRichBinding)bind(component, view, R.layout.item_rich);
    }
}
