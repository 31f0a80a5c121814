/*
 * Holds the course image and four text views of the find course item and static inflate and bind
 * helpers for R.layout.item_find_course. The overloads without a component supply
 * DataBindingUtil's default and call the deprecated ones, which in turn call the library's
 * inflateInternal or bind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class ItemFindCourseBinding extends ViewDataBinding {
    public final SimpleDraweeView ivCourse;
    public final TextView tvCourseCount;
    public final TextView tvCourseTitle;
    public final TextView tvLearnCount;
    public final TextView tvLecturer;

    /**
     * The views arrive already found in the layout and in the field order; a subclass decides
     * which layout slot feeds each one.
     */
    protected ItemFindCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivCourse
        , TextView tvCourseCount
        , TextView tvCourseTitle
        , TextView tvLearnCount
        , TextView tvLecturer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourse = ivCourse;
        this.tvCourseCount = tvCourseCount;
        this.tvCourseTitle = tvCourseTitle;
        this.tvLearnCount = tvLearnCount;
        this.tvLecturer = tvLecturer;
    }

    public static ItemFindCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view joins root only when attachToRoot is true; otherwise root only supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFindCourseBinding>inflateInternal(inflater, R.layout.item_find_course, root, attachToRoot, component);
    }

    public static ItemFindCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindCourseBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and no attaching mean the inflated view has no parent layout params.
        return ViewDataBinding.<ItemFindCourseBinding>inflateInternal(inflater, R.layout.item_find_course, null, false, component);
    }

    public static ItemFindCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindCourseBinding bind(View view, Object component) {
        // The cast is valid only for a view inflated from item_find_course.
        return (ItemFindCourseBinding)bind(component, view, R.layout.item_find_course);
    }
}
