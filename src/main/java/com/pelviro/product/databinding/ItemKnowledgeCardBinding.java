/*
 * Holds the fourteen views of the item_knowledge_card layout as public final fields, plus the
 * KnowBean that drives them. Static factories inflate the layout or attach to a view that already
 * exists. The short inflate and bind overloads add DataBindingUtil's default component and forward
 * to deprecated versions naming R.layout.item_knowledge_card. ItemKnowledgeCardBindingImpl
 * supplies the views through the constructor and implements setKnowBean to store the bean and
 * schedule a rebind.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelviro.product.R;

public abstract class ItemKnowledgeCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSeekTo;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivBg;
    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.ImageView ivDot;
    /**
     * layView is the layout's root: the subclass passes slot 0 of its view array here.
     */
    @NonNull
    public final com.pelviro.product.common.widget.RadiusCardView layView;
    /**
     * Typed as a LinearLayout, so code using it must treat it as a container rather than a text
     * view.
     */
    @NonNull
    public final android.widget.LinearLayout tvCancel;
    @NonNull
    public final android.widget.TextView tvCollectStatus;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLocationTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewTop;
    // variables
    @Bindable
    protected com.pelviro.product.entity.KnowBean mKnowBean;

    // getters
    @Nullable
    public com.pelviro.product.entity.KnowBean getKnowBean() {
        // Returns the bean last stored by setKnowBean, which may be null.
        return mKnowBean;
    }

    // setters
    public abstract void setKnowBean(@Nullable com.pelviro.product.entity.KnowBean KnowBean);
    /**
     * Parameter order must match the order in which ItemKnowledgeCardBindingImpl passes its cast
     * views. Swapping two of the same type, such as viewBottom and viewTop, still compiles but
     * binds the wrong views.
     */
    protected ItemKnowledgeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSeekTo
        , android.widget.TextView delete
        , com.facebook.drawee.view.SimpleDraweeView ivBg
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivDot
        , com.pelviro.product.common.widget.RadiusCardView layView
        , android.widget.LinearLayout tvCancel
        , android.widget.TextView tvCollectStatus
        , android.widget.TextView tvContent
        , android.widget.TextView tvLocationTitle
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.view.View viewBottom
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSeekTo = clSeekTo;
        this.delete = delete;
        this.ivBg = ivBg;
        this.ivCancel = ivCancel;
        this.ivDot = ivDot;
        this.layView = layView;
        this.tvCancel = tvCancel;
        this.tvCollectStatus = tvCollectStatus;
        this.tvContent = tvContent;
        this.tvLocationTitle = tvLocationTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ItemKnowledgeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKnowledgeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root still provides layout parameters for
        // the inflated card but does not receive it as a child.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKnowledgeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKnowledgeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card gets no layout parameters from a container and is not
        // attached anywhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_knowledge_card, null, false, component);
    }

    @NonNull
    public static ItemKnowledgeCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKnowledgeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of item_knowledge_card, the RadiusCardView that
        // becomes layView.
        return (ItemKnowledgeCardBinding)bind(component, view, R.layout.item_knowledge_card);
    }
}
