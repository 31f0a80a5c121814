/*
 * Exposes the avatar and close views of the feed image item and static inflate and bind helpers
 * for R.layout.item_feed_image. The short overloads add DataBindingUtil's default component and
 * call the deprecated ones, which go to the library's inflateInternal or bind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class ItemFeedImageBinding extends ViewDataBinding {
    public final SimpleDraweeView ivAvatar;
    public final ImageView ivClose;

    /**
     * Both view references are final and come only from a subclass that has already located them
     * in the inflated layout.
     */
    protected ItemFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivAvatar
        , ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
    }

    public static ItemFeedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, root, attachToRoot, component);
    }

    public static ItemFeedImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedImageBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false for attaching, the inflated root has no parent and no
        // parent layout params.
        return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, null, false, component);
    }

    public static ItemFeedImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedImageBinding bind(View view, Object component) {
        // The result is cast to this type, which holds when view was inflated from
        // item_feed_image.
        return (ItemFeedImageBinding)bind(component, view, R.layout.item_feed_image);
    }
}
