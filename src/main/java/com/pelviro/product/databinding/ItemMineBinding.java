/*
 * Exposes the four views of the item_mine layout as public final fields. Static factories inflate
 * the layout or bind an already inflated view. No bindable variable is declared, so callers set
 * content on the views directly. The short overloads add DataBindingUtil's default component and
 * forward to deprecated versions naming R.layout.item_mine.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class ItemMineBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final android.view.View hasNew;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    /**
     * ItemMineBindingImpl passes bg, hasNew, icon and name from slots 1, 4, 2 and 3 of its view
     * array, in that order.
     */
    protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bg
        , android.view.View hasNew
        , android.widget.ImageView icon
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.hasNew = hasNew;
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine, null, false, component);
    }

    @NonNull
    public static ItemMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an item_mine layout.
        return (ItemMineBinding)bind(component, view, R.layout.item_mine);
    }
}
