/*
 * Connects the item_course_display layout to code, exposing a display image, a status image and
 * content, index and title texts as final fields. No bindable variable is declared, so callers
 * fill these views directly after obtaining the binding. inflate builds the views from
 * R.layout.item_course_display, and bind wraps an existing view of that layout. The overloads
 * without a component argument pass the default binding component on to the deprecated ones.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class ItemCourseDisplayBinding extends ViewDataBinding {
    public final SimpleDraweeView ivDisplay;
    public final ImageView ivStatus;
    public final TextView tvContent;
    public final TextView tvIndexCourse;
    public final TextView tvTitle;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the five
     * view references, which never change afterwards.
     */
    protected ItemCourseDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivDisplay
        , ImageView ivStatus
        , TextView tvContent
        , TextView tvIndexCourse
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDisplay = ivDisplay;
        this.ivStatus = ivStatus;
        this.tvContent = tvContent;
        this.tvIndexCourse = tvIndexCourse;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller attaches
     * the root itself.
     */
    public static ItemCourseDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCourseDisplayBinding>inflateInternal(inflater, R.layout.item_course_display, root, attachToRoot, component);
    }

    public static ItemCourseDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseDisplayBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemCourseDisplayBinding>inflateInternal(inflater, R.layout.item_course_display, null, false, component);
    }

    public static ItemCourseDisplayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseDisplayBinding bind(View view, Object component) {
        return (ItemCourseDisplayBinding)bind(component, view, R.layout.item_course_display);
    }
}
