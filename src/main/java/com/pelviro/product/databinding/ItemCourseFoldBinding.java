/*
 * Connects the item_course_fold layout to code through one final field, the description TextView
 * tvDes, and declares no bindable variable. The inflate overloads build the views from
 * R.layout.item_course_fold, and the bind overloads wrap a view already inflated from it. Every
 * variant returns this type.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ItemCourseFoldBinding extends ViewDataBinding {
    public final TextView tvDes;

    /**
     * Passes the binding component, root view and local field count to the parent, and keeps the
     * tvDes reference fixed from then on.
     */
    protected ItemCourseFoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDes = tvDes;
    }

    public static ItemCourseFoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseFoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCourseFoldBinding>inflateInternal(inflater, R.layout.item_course_fold, root, attachToRoot, component);
    }

    public static ItemCourseFoldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached.
     */
    @Deprecated
    public static ItemCourseFoldBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemCourseFoldBinding>inflateInternal(inflater, R.layout.item_course_fold, null, false, component);
    }

    public static ItemCourseFoldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseFoldBinding bind(View view, Object component) {
        return (ItemCourseFoldBinding)bind(component, view, R.layout.item_course_fold);
    }
}
