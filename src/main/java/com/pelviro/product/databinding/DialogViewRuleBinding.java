/*
 * Exposes the ivClose image and the tvContent and tvTitle texts of the dialog_view_rule layout.
 * Instances come from inflate, which creates the layout, or bind, which attaches to a view already
 * inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class DialogViewRuleBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Stores the three views once; the base constructor takes the component, root and field count.
     */
    protected DialogViewRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogViewRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false, root contributes layout parameters only; if true, the result
        // is added to it.
        return ViewDataBinding.<DialogViewRuleBinding>inflateInternal(inflater, R.layout.dialog_view_rule, root, attachToRoot, component);
    }

    public static DialogViewRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewRuleBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent; the caller attaches the view.
        return ViewDataBinding.<DialogViewRuleBinding>inflateInternal(inflater, R.layout.dialog_view_rule, null, false, component);
    }

    public static DialogViewRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewRuleBinding bind(View view, Object component) {
        // Casts the binding found for this layout id.
        return (DialogViewRuleBinding)bind(component, view, R.layout.dialog_view_rule);
    }
}
