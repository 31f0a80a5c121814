/*
 * Holds the tvCancel, tvConfirm and tvContent TextViews of the dialog_view_cancel_confirm layout.
 * Construction only stores those views. Callers obtain instances through inflate, which builds the
 * layout, or bind, which wraps a view already inflated from it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class DialogViewCancelConfirmBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;

    /**
     * Views arrive in the order tvCancel, tvConfirm, tvContent and are kept as final fields.
     */
    protected DialogViewCancelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public static DialogViewCancelConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewCancelConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return ViewDataBinding.<DialogViewCancelConfirmBinding>inflateInternal(inflater, R.layout.dialog_view_cancel_confirm, root, attachToRoot, component);
    }

    public static DialogViewCancelConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewCancelConfirmBinding inflate(LayoutInflater inflater, Object component) {
        // Leaves the inflated view parentless for the caller to add.
        return ViewDataBinding.<DialogViewCancelConfirmBinding>inflateInternal(inflater, R.layout.dialog_view_cancel_confirm, null, false, component);
    }

    public static DialogViewCancelConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewCancelConfirmBinding bind(View view, Object component) {
        // The cast holds only if the binding returned for this layout id is of this type.
        return (DialogViewCancelConfirmBinding)bind(component, view, R.layout.dialog_view_cancel_confirm);
    }
}
