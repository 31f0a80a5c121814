/*
 * Connects the item_course_summary layout to code without exposing any child view or bindable
 * variable, so callers reach the inflated views through getRoot inherited from ViewDataBinding.
 * The inflate overloads build the views from R.layout.item_course_summary, and the bind overloads
 * wrap an existing view of that layout.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ItemCourseSummaryBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, only the binding component, root view and local field count, which
     * it passes to ViewDataBinding.
     */
    protected ItemCourseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCourseSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCourseSummaryBinding>inflateInternal(inflater, R.layout.item_course_summary, root, attachToRoot, component);
    }

    public static ItemCourseSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseSummaryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemCourseSummaryBinding>inflateInternal(inflater, R.layout.item_course_summary, null, false, component);
    }

    public static ItemCourseSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding that the library returns for this layout id and view to this type.
     */
    @Deprecated
    public static ItemCourseSummaryBinding bind(View view, Object component) {
        return (ItemCourseSummaryBinding)bind(component, view, R.layout.item_course_summary);
    }
}
