/*
 * Typed handles to the four TextViews of the dialog_view_agreement layout, with static factories
 * that either inflate that layout or bind to an existing view. The overloads lacking a component
 * argument hand DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the base
 * class.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class DialogViewAgreementBinding extends ViewDataBinding {
    public final TextView tvAgreement;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;

    /**
     * Only stores the view references; the base constructor receives the component, root and field
     * count.
     */
    protected DialogViewAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgreement
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    public static DialogViewAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root with attachToRoot false lends layout parameters only; true also adds the inflated
        // view to root.
        return ViewDataBinding.<DialogViewAgreementBinding>inflateInternal(inflater, R.layout.dialog_view_agreement, root, attachToRoot, component);
    }

    public static DialogViewAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewAgreementBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the result unattached.
        return ViewDataBinding.<DialogViewAgreementBinding>inflateInternal(inflater, R.layout.dialog_view_agreement, null, false, component);
    }

    public static DialogViewAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewAgreementBinding bind(View view, Object component) {
        // Looks up the binding for this layout id and casts it to this type.
        return (DialogViewAgreementBinding)bind(component, view, R.layout.dialog_view_agreement);
    }
}
