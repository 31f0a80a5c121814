/*
 * Typed access to the five views of the bottom_video_view layout: two ImageViews, a
 * SimpleDraweeView, a SeekBar and a TextView. The constructor stores the views as finals. The
 * static inflate and bind methods resolve the layout and return the concrete binding. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;

public abstract class BottomVideoViewBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor and never changes afterwards.
     */
    public final ImageView ivClose;
    public final SimpleDraweeView ivCover;
    public final ImageView ivPlay;
    public final SeekBar seekBar;
    public final TextView tvTitle;

    protected BottomVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , SimpleDraweeView ivCover
        , ImageView ivPlay
        , SeekBar seekBar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvTitle = tvTitle;
    }

    public static BottomVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<BottomVideoViewBinding>inflateInternal(inflater, R.layout.bottom_video_view, root, attachToRoot, component);
    }

    public static BottomVideoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomVideoViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<BottomVideoViewBinding>inflateInternal(inflater, R.layout.bottom_video_view, null, false, component);
    }

    public static BottomVideoViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomVideoViewBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast relies on that view belonging to this layout.
        return (BottomVideoViewBinding)bind(component, view, R.layout.bottom_video_view);
    }
}
