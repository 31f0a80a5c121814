/*
 * Connects the item_buy_way layout to code, exposing one TextView as a final field. It holds no
 * bindable variable, so text is set on tvWay directly. inflate builds the views from
 * R.layout.item_buy_way, bind wraps an existing view from that layout, and both paths return an
 * instance of this type.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public abstract class ItemBuyWayBinding extends ViewDataBinding {
    public final TextView tvWay;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the TextView reference, which never changes afterwards.
     */
    protected ItemBuyWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvWay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWay = tvWay;
    }

    public static ItemBuyWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuyWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemBuyWayBinding>inflateInternal(inflater, R.layout.item_buy_way, root, attachToRoot, component);
    }

    public static ItemBuyWayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuyWayBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemBuyWayBinding>inflateInternal(inflater, R.layout.item_buy_way, null, false, component);
    }

    public static ItemBuyWayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding that the library returns for this layout id to this type.
     */
    @Deprecated
    public static ItemBuyWayBinding bind(View view, Object component) {
        return (ItemBuyWayBinding)bind(component, view, R.layout.item_buy_way);
    }
}
