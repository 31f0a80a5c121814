/*
 * Holds the views of the item_know layout and the CourseVOBean bound to them. Static factories
 * either inflate that layout or bind a view that is already inflated. Each short overload fills in
 * DataBindingUtil's default component and forwards to a deprecated twin, which calls
 * inflateInternal or bind with R.layout.item_know. The course is set through the abstract
 * setCourseBean, which ItemKnowBindingImpl implements to store the bean and schedule a rebind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelviro.product.R;
import com.pelviro.product.entity.CourseVOBean;

public abstract class ItemKnowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCourse;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvLecturerName;
    // variables
    @Bindable
    protected CourseVOBean mCourseBean;

    // getters
    @Nullable
    public CourseVOBean getCourseBean() {
        // Returns the bean last stored by setCourseBean, or null if none was stored.
        return mCourseBean;
    }

    // setters
    public abstract void setCourseBean(@Nullable CourseVOBean CourseBean);
    /**
     * ItemKnowBindingImpl resolves every view before calling this, so the public final fields are
     * set once and never change afterwards.
     */
    protected ItemKnowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivBg
        , com.facebook.drawee.view.SimpleDraweeView ivCourse
        , android.widget.TextView tvCount
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvLecturerName
    ) {
        // _localFieldCount goes to the base class unchanged; ItemKnowBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCourse = ivCourse;
        this.tvCount = tvCount;
        this.tvCourseTitle = tvCourseTitle;
        this.tvLecturerName = tvLecturerName;
    }

    @NonNull
    public static ItemKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with a null root it
        // stays detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_know, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKnowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_know, null, false, component);
    }

    @NonNull
    public static ItemKnowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKnowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_know layout.
        return (ItemKnowBinding)bind(component, view, R.layout.item_know);
    }
}
