/*
 * Holds the three RecyclerViews rvProvince, rvCity and rvDistrict of the select_area layout, and
 * provides static ways to obtain them. inflate creates the views from the layout, optionally under
 * a parent. bind wraps a view tree already built from the layout. Each overload lacking a
 * component passes DataBindingUtil's default component to the overload that takes one.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class SelectAreaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDistrict;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProvince;
    /**
     * Parameters follow the alphabetical order rvCity, rvDistrict, rvProvince. All three share one
     * type, so passing them in layout order would compile but mix up the lists.
     */
    protected SelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCity
        , androidx.recyclerview.widget.RecyclerView rvDistrict
        , androidx.recyclerview.widget.RecyclerView rvProvince
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCity = rvCity;
        this.rvDistrict = rvDistrict;
        this.rvProvince = rvProvince;
    }

    @NonNull
    public static SelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.select_area, root, attachToRoot, component);
    }

    @NonNull
    public static SelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload passes a null parent and false, so the returned root is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.select_area, null, false, component);
    }

    @NonNull
    public static SelectAreaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete class, and the cast narrows the result to this type.
        return (SelectAreaBinding)bind(component, view, R.layout.select_area);
    }
}
