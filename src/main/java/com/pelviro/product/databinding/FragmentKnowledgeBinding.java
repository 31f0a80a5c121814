/*
 * Typed access to the fragment_knowledge layout's refreshLayout, rlNoData and rvKnowledge, with no
 * bindable variable. The constructor stores the three views. inflate builds the layout and bind
 * wraps an existing view of it, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() onward.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvKnowledge;

    /**
     * The three views come in the order refreshLayout, rlNoData, rvKnowledge, matching the field
     * declarations.
     */
    protected FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlNoData
        , RecyclerView rvKnowledge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rlNoData = rlNoData;
        this.rvKnowledge = rvKnowledge;
    }

    public static FragmentKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only provides layout parameters; with true the result is
        // added to it.
        return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, component);
    }

    public static FragmentKnowledgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowledgeBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent, leaving the view for the caller to attach.
        return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, null, false, component);
    }

    public static FragmentKnowledgeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowledgeBinding bind(View view, Object component) {
        // Casts the binding found for this layout id to this type.
        return (FragmentKnowledgeBinding)bind(component, view, R.layout.fragment_knowledge);
    }
}
