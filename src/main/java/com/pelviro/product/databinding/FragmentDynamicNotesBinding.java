/*
 * Binds the fragment_dynamic_notes layout, exposing its rvDraft list and carrying a
 * CourseViewModel variable. The constructor stores the view once. The model sits in mViewModel and
 * is written through the abstract setViewModel. The static inflate and bind methods return the
 * concrete binding for this layout, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class FragmentDynamicNotesBinding extends ViewDataBinding {
    public final RecyclerView rvDraft;

    @Bindable
    protected CourseViewModel mViewModel;

    protected FragmentDynamicNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDraft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDraft = rvDraft;
    }

    /**
     * Left to the concrete binding; getViewModel reads whatever it stored in mViewModel.
     */
    public abstract void setViewModel(CourseViewModel viewModel);

    public CourseViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentDynamicNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDynamicNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot chooses between adding the result to root and only borrowing root's layout
        // parameters.
        return ViewDataBinding.<FragmentDynamicNotesBinding>inflateInternal(inflater, R.layout.fragment_dynamic_notes, root, attachToRoot, component);
    }

    public static FragmentDynamicNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDynamicNotesBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is used, so nothing is attached.
        return ViewDataBinding.<FragmentDynamicNotesBinding>inflateInternal(inflater, R.layout.fragment_dynamic_notes, null, false, component);
    }

    public static FragmentDynamicNotesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDynamicNotesBinding bind(View view, Object component) {
        // The cast relies on the library returning this layout's binding type.
        return (FragmentDynamicNotesBinding)bind(component, view, R.layout.fragment_dynamic_notes);
    }
}
