/*
 * Connects the item_draft_title layout to code, exposing one image view, ivHead, as a final field.
 * A DraftBean is attached through setDraftBean, implemented by a concrete subclass, and
 * getDraftBean returns what was stored. Instances come from inflate, which builds the views from
 * R.layout.item_draft_title, or from bind on an existing view of that layout.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.entity.DraftBean;

public abstract class ItemDraftTitleBinding extends ViewDataBinding {
    public final SimpleDraweeView ivHead;

    @Bindable
    protected DraftBean mDraftBean;

    protected ItemDraftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
    }

    public abstract void setDraftBean(DraftBean draftBean);

    public DraftBean getDraftBean() {
        return mDraftBean;
    }

    /**
     * Uses the default binding component. Pass the list parent with attachToRoot false to get
     * correct row layout parameters without attaching the row.
     */
    public static ItemDraftTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDraftTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDraftTitleBinding>inflateInternal(inflater, R.layout.item_draft_title, root, attachToRoot, component);
    }

    public static ItemDraftTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDraftTitleBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemDraftTitleBinding>inflateInternal(inflater, R.layout.item_draft_title, null, false, component);
    }

    public static ItemDraftTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that binds with an explicit component instead of the default one.
     */
    @Deprecated
    public static ItemDraftTitleBinding bind(View view, Object component) {
        return (ItemDraftTitleBinding)bind(component, view, R.layout.item_draft_title);
    }
}
