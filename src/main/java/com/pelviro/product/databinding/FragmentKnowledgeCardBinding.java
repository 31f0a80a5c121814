/*
 * Connects the fragment_knowledge_card layout to code. The static inflate overloads create its
 * views from the layout resource, and the bind overloads wrap a view that already exists. Both
 * return an instance of this type whose final fields hold the refresh container and the card list.
 * A CourseViewModel is handed over through setViewModel, which a concrete subclass implements, and
 * getViewModel reads the protected field back. The field is null until setViewModel runs, so a
 * caller inflates or binds first and sets the view model afterwards.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentKnowledgeCardBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvCard;

    @Bindable
    protected CourseViewModel mViewModel;

    protected FragmentKnowledgeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvCard = rvCard;
    }

    public abstract void setViewModel(CourseViewModel viewModel);

    public CourseViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentKnowledgeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowledgeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentKnowledgeCardBinding>inflateInternal(inflater, R.layout.fragment_knowledge_card, root, attachToRoot, component);
    }

    public static FragmentKnowledgeCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowledgeCardBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentKnowledgeCardBinding>inflateInternal(inflater, R.layout.fragment_knowledge_card, null, false, component);
    }

    public static FragmentKnowledgeCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKnowledgeCardBinding bind(View view, Object component) {
        return (FragmentKnowledgeCardBinding)bind(component, view, R.layout.fragment_knowledge_card);
    }
}
