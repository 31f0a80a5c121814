/*
 * Holds typed references to six views of the book learning item layout and offers static inflate
 * and bind entry points. Each entry point ends in the library's inflateInternal or bind with
 * R.layout.item_exended_learning_book. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one, so every path uses the
 * same layout id.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class ItemExendedLearningBookBinding extends ViewDataBinding {
    public final SimpleDraweeView ivBg;
    public final SimpleDraweeView ivDisplay;
    public final TextView tvAuthorName;
    public final TextView tvDes;
    public final TextView tvLabel;
    public final TextView tvTitle;

    /**
     * A subclass passes in views it has already found in the layout, and each field is set just
     * once here; _localFieldCount is the number of observed fields that subclass tracks.
     */
    protected ItemExendedLearningBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivBg
        , SimpleDraweeView ivDisplay
        , TextView tvAuthorName
        , TextView tvDes
        , TextView tvLabel
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivDisplay = ivDisplay;
        this.tvAuthorName = tvAuthorName;
        this.tvDes = tvDes;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    public static ItemExendedLearningBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is parented to root only when attachToRoot is true; otherwise root just
        // supplies the layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemExendedLearningBookBinding>inflateInternal(inflater, R.layout.item_exended_learning_book, root, attachToRoot, component);
    }

    /**
     * Leads to a null parent and no attaching, so the returned root gets no parent layout params
     * and the caller must add it to a container.
     */
    public static ItemExendedLearningBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningBookBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemExendedLearningBookBinding>inflateInternal(inflater, R.layout.item_exended_learning_book, null, false, component);
    }

    public static ItemExendedLearningBookBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningBookBinding bind(View view, Object component) {
        // The cast holds only when view was inflated from this layout id, since the library
        // chooses the binding class by that id.
        return (ItemExendedLearningBookBinding)bind(component, view, R.layout.item_exended_learning_book);
    }
}
