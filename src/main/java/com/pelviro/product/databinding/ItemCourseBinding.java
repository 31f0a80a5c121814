/*
 * Connects the item_course layout to code, exposing two ConstraintLayouts, a course image, a learn
 * count text and a lecturer text as final fields. A CourseVOBean is attached through setModel,
 * which a concrete subclass implements, and getModel returns the stored field. Callers get an
 * instance from inflate, which builds the views from R.layout.item_course, or from bind on an
 * existing view of that layout. The model is set after either path.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.entity.CourseVOBean;

public abstract class ItemCourseBinding extends ViewDataBinding {
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clRoot;
    public final SimpleDraweeView ivCourse;
    public final TextView tvLearnCount;
    public final TextView tvLecturer;

    @Bindable
    protected CourseVOBean mModel;

    /**
     * clContainer and clRoot are distinct views from the layout, so each is stored in its own
     * final field. All references are fixed after construction.
     */
    protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , ConstraintLayout clRoot
        , SimpleDraweeView ivCourse
        , TextView tvLearnCount
        , TextView tvLecturer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clRoot = clRoot;
        this.ivCourse = ivCourse;
        this.tvLearnCount = tvLearnCount;
        this.tvLecturer = tvLecturer;
    }

    public abstract void setModel(CourseVOBean model);

    public CourseVOBean getModel() {
        return mModel;
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseBinding inflate(LayoutInflater inflater, Object component) {
        // Deprecated path without a parent: the root is returned detached, and the given component
        // is used for binding.
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
    }

    public static ItemCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseBinding bind(View view, Object component) {
        return (ItemCourseBinding)bind(component, view, R.layout.item_course);
    }
}
