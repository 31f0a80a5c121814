/*
 * Declares the typed binding for the item_read_draft layout: two ConstraintLayouts and two
 * TextViews held as final fields, with no data variables. The constructor stores the views that
 * the subclass passes in, in parameter order, and the static factories create a binding or attach
 * one to an existing view. The factories without a component fetch DataBindingUtil's default one
 * and forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_read_draft.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class ItemReadDraftBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimeLabel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    protected ItemReadDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clTimeLabel
        , android.widget.TextView tvContent
        , android.widget.TextView tvTime
    ) {
        // Parameter order is the contract with the subclass: clContent, clTimeLabel, tvContent,
        // tvTime, each stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clTimeLabel = clTimeLabel;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemReadDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReadDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the inflated view joins it only if attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_read_draft, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReadDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReadDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached view that takes no layout parameters from a
        // parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_read_draft, null, false, component);
    }

    @NonNull
    public static ItemReadDraftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReadDraftBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's ViewDataBinding result to this type.
        return (ItemReadDraftBinding)bind(component, view, R.layout.item_read_draft);
    }
}
