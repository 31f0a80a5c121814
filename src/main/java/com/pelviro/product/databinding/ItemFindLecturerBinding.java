/*
 * Gives typed access to the root ConstraintLayout and image view of the item_find_lecturer layout.
 * The static inflate and bind overloads without a component add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass this layout id to
 * inflateInternal or ViewDataBinding.bind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class ItemFindLecturerBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final SimpleDraweeView ivLecturer;

    /**
     * Stores the two views passed by the concrete subclass. The order is clRoot first, then
     * ivLecturer.
     */
    protected ItemFindLecturerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , SimpleDraweeView ivLecturer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivLecturer = ivLecturer;
    }

    /**
     * With attachToRoot false, root only shapes the layout params and the caller attaches the row.
     */
    public static ItemFindLecturerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLecturerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFindLecturerBinding>inflateInternal(inflater, R.layout.item_find_lecturer, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the XML root layout params are dropped.
     */
    public static ItemFindLecturerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLecturerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemFindLecturerBinding>inflateInternal(inflater, R.layout.item_find_lecturer, null, false, component);
    }

    /**
     * view must come from an item_find_lecturer inflation, because the bind result is cast to this
     * type.
     */
    public static ItemFindLecturerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindLecturerBinding bind(View view, Object component) {
        return (ItemFindLecturerBinding)bind(component, view, R.layout.item_find_lecturer);
    }
}
