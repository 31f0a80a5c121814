/*
 * Exposes the course RecyclerView of the find latest item and static inflate and bind helpers for
 * R.layout.item_find_latest. Each helper without a component fills in DataBindingUtil's default
 * component and calls the deprecated overload, which goes to the library's inflateInternal or
 * bind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;

public abstract class ItemFindLatestBinding extends ViewDataBinding {
    public final RecyclerView rvCourse;

    /**
     * rvCourse is set once from a view that a subclass has already found; in the matching Impl it
     * is the layout's root.
     */
    protected ItemFindLatestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCourse = rvCourse;
    }

    public static ItemFindLatestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the inflated RecyclerView is returned unparented and root
        // only supplies its layout params.
        return ViewDataBinding.<ItemFindLatestBinding>inflateInternal(inflater, R.layout.item_find_latest, root, attachToRoot, component);
    }

    public static ItemFindLatestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false for attaching mean the caller must add the returned view to a
        // container.
        return ViewDataBinding.<ItemFindLatestBinding>inflateInternal(inflater, R.layout.item_find_latest, null, false, component);
    }

    public static ItemFindLatestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestBinding bind(View view, Object component) {
        // The cast assumes view came from item_find_latest.
        return (ItemFindLatestBinding)bind(component, view, R.layout.item_find_latest);
    }
}
