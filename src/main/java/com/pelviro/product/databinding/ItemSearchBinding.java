/*
 * Declares the typed binding for the item_search layout: a SimpleDraweeView and five TextViews
 * held as final fields, a bindable CourseVOBean variable and static factories. A caller creates
 * the binding with inflate or bind and then passes data through setCourseBean. That setter is
 * abstract, so a subclass must supply what happens to the value, and getCourseBean only reads back
 * the stored field. Factories without a component fetch DataBindingUtil's default one and forward
 * to the deprecated overloads, which reach ViewDataBinding with R.layout.item_search.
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

public abstract class ItemSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivBg;
    @NonNull
    public final android.widget.TextView tvCourseCount;
    @NonNull
    public final android.widget.TextView tvCoursePrice;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvLearnCount;
    @NonNull
    public final android.widget.TextView tvLecturerName;
    // variables
    @Bindable
    protected CourseVOBean mCourseBean;

    // getters
    @Nullable
    public CourseVOBean getCourseBean() {
        // Null until a CourseVOBean has been stored in mCourseBean.
        return mCourseBean;
    }

    // setters
    public abstract void setCourseBean(@Nullable CourseVOBean CourseBean);
    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivBg
        , android.widget.TextView tvCourseCount
        , android.widget.TextView tvCoursePrice
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvLearnCount
        , android.widget.TextView tvLecturerName
    ) {
        // The six views are stored in parameter order, which the subclass's arguments must follow:
        // ivBg, tvCourseCount, tvCoursePrice, tvCourseTitle, tvLearnCount, tvLecturerName.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvCourseCount = tvCourseCount;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCourseTitle = tvCourseTitle;
        this.tvLearnCount = tvLearnCount;
        this.tvLecturerName = tvLecturerName;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and receives the new view only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false, component);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's ViewDataBinding to this type.
        return (ItemSearchBinding)bind(component, view, R.layout.item_search);
    }
}
