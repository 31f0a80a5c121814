/*
 * Connects the item_collect layout to code, exposing a course image, a learn count text and a
 * lecturer text as final fields. A CourseVOBean is passed to setModel, implemented by a concrete
 * subclass, so the layout's expressions can read it, and getModel returns the stored value.
 * Instances come from inflate, which builds the views from R.layout.item_collect, or from bind,
 * which wraps an existing view of that layout.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.entity.CourseVOBean;

public abstract class ItemCollectBinding extends ViewDataBinding {
    public final SimpleDraweeView ivCourse;
    public final TextView tvLearnCount;
    public final TextView tvLecturer;

    @Bindable
    protected CourseVOBean mModel;

    protected ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivCourse
        , TextView tvLearnCount
        , TextView tvLecturer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourse = ivCourse;
        this.tvLearnCount = tvLearnCount;
        this.tvLecturer = tvLecturer;
    }

    public abstract void setModel(CourseVOBean model);

    public CourseVOBean getModel() {
        return mModel;
    }

    public static ItemCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
    }

    public static ItemCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that inflates without a parent, so the root comes back detached and the
     * caller must attach it.
     */
    @Deprecated
    public static ItemCollectBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
    }

    /**
     * Wraps a view previously inflated from item_collect, using the default binding component.
     */
    public static ItemCollectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectBinding bind(View view, Object component) {
        return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
    }
}
