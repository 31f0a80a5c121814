/*
 * Declares the typed binding for the item_keyword layout: a root ConstraintLayout and a TextView
 * exposed as final fields, plus static factories. The three-argument inflate, the one-argument
 * inflate and the one-argument bind fill in DataBindingUtil's default component. They then call
 * the deprecated overloads, which pass R.layout.item_keyword to ViewDataBinding.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class ItemKeywordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvTag;
    protected ItemKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.TextView tvTag
    ) {
        // The local field count goes to the parent, then both views are stored in parameter order,
        // which callers of this constructor must follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and the new view is added to it only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_keyword, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view, so the caller must add it to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_keyword, null, false, component);
    }

    @NonNull
    public static ItemKeywordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeywordBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding; the cast narrows it to this layout's
        // type.
        return (ItemKeywordBinding)bind(component, view, R.layout.item_keyword);
    }
}
