/*
 * Gives typed access to the nine id-bearing views of the pop_add_card layout: two EditTexts, a
 * Fresco SimpleDraweeView, two ImageViews, a LinearLayout and three TextViews. Callers get an
 * instance through inflate, which builds the layout fresh, or through bind, which wraps a view
 * already inflated from that layout. Overloads without a component fall back to DataBindingUtil's
 * default component and forward to the variant that takes one, so every path reaches
 * ViewDataBinding with R.layout.pop_add_card.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

public abstract class PopAddCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivBg;
    @NonNull
    public final android.widget.ImageView ivCollection;
    @NonNull
    public final android.widget.ImageView ivDot;
    @NonNull
    public final android.widget.LinearLayout layCollection;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvSelectImage;
    /**
     * Views arrive in alphabetical field order, not layout order. Several of them share a type
     * (the two EditTexts, the two ImageViews and the three TextViews), so passing any such pair in
     * swapped order would still compile.
     */
    protected PopAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.EditText etTitle
        , com.facebook.drawee.view.SimpleDraweeView ivBg
        , android.widget.ImageView ivCollection
        , android.widget.ImageView ivDot
        , android.widget.LinearLayout layCollection
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvSelectImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBg = ivBg;
        this.ivCollection = ivCollection;
        this.ivDot = ivDot;
        this.layCollection = layCollection;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSelectImage = tvSelectImage;
    }

    @NonNull
    public static PopAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_add_card, root, attachToRoot, component);
    }

    @NonNull
    public static PopAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pop_add_card, null, false, component);
    }

    @NonNull
    public static PopAddCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from pop_add_card, whose layout id tells ViewDataBinding
        // which binding class to build.
        return (PopAddCardBinding)bind(component, view, R.layout.pop_add_card);
    }
}
