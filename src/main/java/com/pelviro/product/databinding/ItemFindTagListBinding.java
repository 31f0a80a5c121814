/*
 * Wraps the item_find_tag_list layout. Because it exposes no view fields, content is reached
 * through getRoot(). The static inflate and bind overloads add DataBindingUtil's default component
 * when none is given, then inflate or bind with this layout id.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ItemFindTagListBinding extends ViewDataBinding {

    /**
     * Takes only the base arguments, because this binding carries no view references.
     */
    protected ItemFindTagListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    public static ItemFindTagListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindTagListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFindTagListBinding>inflateInternal(inflater, R.layout.item_find_tag_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so XML root layout params are not applied.
     */
    public static ItemFindTagListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindTagListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemFindTagListBinding>inflateInternal(inflater, R.layout.item_find_tag_list, null, false, component);
    }

    /**
     * view must be the root of an item_find_tag_list inflation.
     */
    public static ItemFindTagListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindTagListBinding bind(View view, Object component) {
        return (ItemFindTagListBinding)bind(component, view, R.layout.item_find_tag_list);
    }
}
