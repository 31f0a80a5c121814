/*
 * Connects the item_benefit layout to code through a single final field, the name TextView, and
 * declares no bindable variable. The inflate overloads build the views from R.layout.item_benefit,
 * and the bind overloads wrap an existing view from that layout. Each overload without a component
 * argument forwards the default binding component to the deprecated overload that takes one.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ItemBenefitBinding extends ViewDataBinding {
    public final TextView tvName;

    protected ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public static ItemBenefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBenefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout id through the data binding library and returns the
        // binding typed as this class. attachToRoot decides whether the root is added to the given
        // parent.
        return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
    }

    public static ItemBenefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBenefitBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, null, false, component);
    }

    public static ItemBenefitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBenefitBinding bind(View view, Object component) {
        return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
    }
}
