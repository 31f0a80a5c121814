/*
 * Typed holder for the container, image and title views of the item_find_latest_product layout.
 * The no-component inflate and bind overloads add DataBindingUtil's default component and delegate
 * to the deprecated forms. Those forms hand this layout id to inflateInternal or to
 * ViewDataBinding.bind, and the result comes back cast to this type.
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

public abstract class ItemFindLatestProductBinding extends ViewDataBinding {
    public final ConstraintLayout clContainer;
    public final SimpleDraweeView ivCourse;
    public final TextView tvCourseTitle;

    /**
     * Argument order fixes which view lands in which field. Two views of the same type placed in
     * the wrong order would be wired silently.
     */
    protected ItemFindLatestProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , SimpleDraweeView ivCourse
        , TextView tvCourseTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivCourse = ivCourse;
        this.tvCourseTitle = tvCourseTitle;
    }

    /**
     * attachToRoot true adds the inflated row to root. False uses root only to build layout
     * params.
     */
    public static ItemFindLatestProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFindLatestProductBinding>inflateInternal(inflater, R.layout.item_find_latest_product, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's XML layout params are not applied.
     */
    public static ItemFindLatestProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestProductBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemFindLatestProductBinding>inflateInternal(inflater, R.layout.item_find_latest_product, null, false, component);
    }

    /**
     * Expects view to be the root of an item_find_latest_product layout.
     */
    public static ItemFindLatestProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLatestProductBinding bind(View view, Object component) {
        return (ItemFindLatestProductBinding)bind(component, view, R.layout.item_find_latest_product);
    }
}
