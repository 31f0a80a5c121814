/*
 * Connects the item_exended_learning_audio layout to code, exposing two image views, a play status
 * image and author name, description, label and title texts as final fields. It holds no bindable
 * variable, so callers update these views directly. inflate builds the views from
 * R.layout.item_exended_learning_audio, and bind wraps a view already inflated from it. Both
 * return an instance of this type.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class ItemExendedLearningAudioBinding extends ViewDataBinding {
    public final SimpleDraweeView ivBg;
    public final SimpleDraweeView ivDisplay;
    public final ImageView ivPlayStatus;
    public final TextView tvAuthorName;
    public final TextView tvDes;
    public final TextView tvLabel;
    public final TextView tvTitle;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * all seven view references fixed for the binding's life. ivBg and ivDisplay are separate
     * image views.
     */
    protected ItemExendedLearningAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivBg
        , SimpleDraweeView ivDisplay
        , ImageView ivPlayStatus
        , TextView tvAuthorName
        , TextView tvDes
        , TextView tvLabel
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivDisplay = ivDisplay;
        this.ivPlayStatus = ivPlayStatus;
        this.tvAuthorName = tvAuthorName;
        this.tvDes = tvDes;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Forwards the default binding component. With attachToRoot true the root is added to the
     * parent at once; with false it only takes layout parameters from the parent.
     */
    public static ItemExendedLearningAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningAudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemExendedLearningAudioBinding>inflateInternal(inflater, R.layout.item_exended_learning_audio, root, attachToRoot, component);
    }

    public static ItemExendedLearningAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningAudioBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemExendedLearningAudioBinding>inflateInternal(inflater, R.layout.item_exended_learning_audio, null, false, component);
    }

    public static ItemExendedLearningAudioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningAudioBinding bind(View view, Object component) {
        return (ItemExendedLearningAudioBinding)bind(component, view, R.layout.item_exended_learning_audio);
    }
}
