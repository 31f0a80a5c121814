/*
 * Connects the item_area layout to code, exposing a selection image and an area text as final
 * fields. Instances come from inflate, which builds the views from R.layout.item_area, or from
 * bind, which wraps an existing view from that layout. An AreaBean is attached through setModel,
 * implemented by a concrete subclass, and read back through getModel.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.AreaBean;

public abstract class ItemAreaBinding extends ViewDataBinding {
    public final ImageView ivSelected;
    public final TextView tvArea;

    @Bindable
    protected AreaBean mModel;

    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelected
        , TextView tvArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvArea = tvArea;
    }

    public abstract void setModel(AreaBean model);

    public AreaBean getModel() {
        return mModel;
    }

    /**
     * For list rows, pass the parent ViewGroup with attachToRoot false. The row's layout
     * parameters then resolve against the parent while the caller attaches the row itself.
     */
    public static ItemAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
    }

    public static ItemAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAreaBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
    }

    public static ItemAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAreaBinding bind(View view, Object component) {
        return (ItemAreaBinding)bind(component, view, R.layout.item_area);
    }
}
