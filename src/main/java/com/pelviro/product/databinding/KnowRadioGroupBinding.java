/*
 * Exposes the two RadioButton views of the know_radio_group layout as final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its component-taking twin. That twin hands the layout id to
 * ViewDataBinding, which returns a subclass that supplies the views.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class KnowRadioGroupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton rbFemale;
    @NonNull
    public final android.widget.RadioButton rbMale;
    /**
     * Subclasses pass in the buttons they have already found, in the order rbFemale then rbMale,
     * whatever their order in the layout.
     */
    protected KnowRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbFemale
        , android.widget.RadioButton rbMale
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
    }

    @NonNull
    public static KnowRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.know_radio_group, root, attachToRoot, component);
    }

    @NonNull
    public static KnowRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is inflated detached, so no parent layout params are applied
        // to its root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.know_radio_group, null, false, component);
    }

    @NonNull
    public static KnowRadioGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KnowRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (KnowRadioGroupBinding)bind(component, view, R.layout.know_radio_group);
    }
}
