/*
 * Binding type for the find button layout with no named views, so only the root from getRoot is
 * reachable. Its static inflate and bind overloads all reach inflateInternal or bind with
 * R.layout.item_find_button, using DataBindingUtil's default component when none is given.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ItemFindButtonBinding extends ViewDataBinding {

    /**
     * No view fields exist, so the constructor only hands the component, root and observed-field
     * count to ViewDataBinding.
     */
    protected ItemFindButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemFindButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFindButtonBinding>inflateInternal(inflater, R.layout.item_find_button, root, attachToRoot, component);
    }

    public static ItemFindButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindButtonBinding inflate(LayoutInflater inflater, Object component) {
        // Leads to a null parent and false for attaching, so the caller has to place the returned
        // root into a container.
        return ViewDataBinding.<ItemFindButtonBinding>inflateInternal(inflater, R.layout.item_find_button, null, false, component);
    }

    public static ItemFindButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindButtonBinding bind(View view, Object component) {
        // The cast expects a view inflated from item_find_button.
        return (ItemFindButtonBinding)bind(component, view, R.layout.item_find_button);
    }
}
