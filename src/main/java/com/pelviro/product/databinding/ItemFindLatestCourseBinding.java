/*
 * Holds typed references to the views of the item_find_latest_course layout and provides static
 * ways to obtain them. The inflate overloads without a component fall through to the deprecated
 * overloads using DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that was
 * already inflated from the same layout. The view fields are set once in the constructor and stay
 * final, so callers read views from them rather than calling findViewById.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class ItemFindLatestCourseBinding extends ViewDataBinding {
    public final ConstraintLayout clContainer;
    public final SimpleDraweeView ivCourse;
    public final TextView tvCourseCount;
    public final TextView tvCourseTitle;
    public final TextView tvDescription;
    public final TextView tvLearnCount;
    public final TextView tvLecturer;

    /**
     * Subclasses must pass the views in exactly this order. _localFieldCount goes to
     * ViewDataBinding, which uses it to track observable fields.
     */
    protected ItemFindLatestCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , SimpleDraweeView ivCourse
        , TextView tvCourseCount
        , TextView tvCourseTitle
        , TextView tvDescription
        , TextView tvLearnCount
        , TextView tvLecturer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivCourse = ivCourse;
        this.tvCourseCount = tvCourseCount;
        this.tvCourseTitle = tvCourseTitle;
        this.tvDescription = tvDescription;
        this.tvLearnCount = tvLearnCount;
        this.tvLecturer = tvLecturer;
    }

    /**
     * When attachToRoot is true, the new row is added to root. When it is false, root only
     * supplies layout params and the caller, such as a list adapter, attaches the row itself.
     */
    public static ItemFindLatestCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFindLatestCourseBinding>inflateInternal(inflater, R.layout.item_find_latest_course, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the XML layout params of the root have no parent to
     * resolve against. Use the three-argument form for list rows.
     */
    public static ItemFindLatestCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestCourseBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemFindLatestCourseBinding>inflateInternal(inflater, R.layout.item_find_latest_course, null, false, component);
    }

    /**
     * view must be the root of an item_find_latest_course layout, and the result is cast to this
     * type.
     */
    public static ItemFindLatestCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestCourseBinding bind(View view, Object component) {
        return (ItemFindLatestCourseBinding)bind(component, view, R.layout.item_find_latest_course);
    }
}
