/*
 * Typed holder for the views of the item_find_new_product layout: an outer container, an inner
 * content ConstraintLayout, an image and two text views. Static factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * with this layout id, so every entry point yields the same view wiring.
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

public abstract class ItemFindNewProductBinding extends ViewDataBinding {
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clContent;
    public final SimpleDraweeView ivCourse;
    public final TextView tvCourseTitle;
    public final TextView tvLecturer;

    /**
     * The concrete subclass supplies the views in this order. clContainer and clContent share a
     * type, so swapping them would compile and bind the wrong layout.
     */
    protected ItemFindNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , ConstraintLayout clContent
        , SimpleDraweeView ivCourse
        , TextView tvCourseTitle
        , TextView tvLecturer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clContent = clContent;
        this.ivCourse = ivCourse;
        this.tvCourseTitle = tvCourseTitle;
        this.tvLecturer = tvLecturer;
    }

    /**
     * attachToRoot decides whether the row is added to root now or left for the caller to attach.
     */
    public static ItemFindNewProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindNewProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFindNewProductBinding>inflateInternal(inflater, R.layout.item_find_new_product, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so root layout params from XML are ignored.
     */
    public static ItemFindNewProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindNewProductBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemFindNewProductBinding>inflateInternal(inflater, R.layout.item_find_new_product, null, false, component);
    }

    /**
     * Only valid for a view inflated from item_find_new_product.
     */
    public static ItemFindNewProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindNewProductBinding bind(View view, Object component) {
        return (ItemFindNewProductBinding)bind(component, view, R.layout.item_find_new_product);
    }
}
