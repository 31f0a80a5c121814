/*
 * Connects the item_exended_learning_article layout to code, exposing a background image and
 * author name, description, label and title texts as final fields. No bindable variable is
 * declared, so callers write to these views directly. inflate builds the views from
 * R.layout.item_exended_learning_article, and bind wraps a view already inflated from it. The
 * overloads without a component argument forward the default binding component to the deprecated
 * ones.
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

public abstract class ItemExendedLearningArticleBinding extends ViewDataBinding {
    public final SimpleDraweeView ivBg;
    public final TextView tvAuthorName;
    public final TextView tvDes;
    public final TextView tvLabel;
    public final TextView tvTitle;

    /**
     * Stores the five view references once, after the parent receives the binding component, root
     * and local field count. They never change afterwards.
     */
    protected ItemExendedLearningArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivBg
        , TextView tvAuthorName
        , TextView tvDes
        , TextView tvLabel
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvAuthorName = tvAuthorName;
        this.tvDes = tvDes;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    public static ItemExendedLearningArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemExendedLearningArticleBinding>inflateInternal(inflater, R.layout.item_exended_learning_article, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is returned detached and its XML layout parameters
     * are not applied against any container.
     */
    public static ItemExendedLearningArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningArticleBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemExendedLearningArticleBinding>inflateInternal(inflater, R.layout.item_exended_learning_article, null, false, component);
    }

    public static ItemExendedLearningArticleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExendedLearningArticleBinding bind(View view, Object component) {
        return (ItemExendedLearningArticleBinding)bind(component, view, R.layout.item_exended_learning_article);
    }
}
