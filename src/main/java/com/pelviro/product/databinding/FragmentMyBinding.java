/*
 * Connects the fragment_my layout to code. Its final fields expose the user header, the avatar,
 * the login, name and tag texts, a view named hasMsg, a flexbox row and three RecyclerViews.
 * Callers obtain an instance through inflate, which builds the views from R.layout.fragment_my, or
 * through bind, which wraps a view already inflated from that layout. A MyViewModel is then passed
 * to setViewModel, implemented by a concrete subclass. getViewModel returns whatever was last
 * stored in the protected field, or null before the first call.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pelviro.product.R;
import com.pelviro.product.page.my.viewmodel.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final ConstraintLayout clUser;
    public final FlexboxLayout fblBottom;
    public final View hasMsg;
    public final SimpleDraweeView ivAvatar;
    public final RecyclerView rvCourse;
    public final RecyclerView rvSetting;
    public final RecyclerView rvSetting2;
    public final TextView tvLogin;
    public final TextView tvTag;
    public final TextView tvUserName;

    @Bindable
    protected MyViewModel mViewModel;

    /**
     * Hands the binding component, root view and local field count to the parent, then stores each
     * view argument once in its final field. These references stay fixed for the binding's
     * lifetime.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clUser
        , FlexboxLayout fblBottom
        , View hasMsg
        , SimpleDraweeView ivAvatar
        , RecyclerView rvCourse
        , RecyclerView rvSetting
        , RecyclerView rvSetting2
        , TextView tvLogin
        , TextView tvTag
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUser = clUser;
        this.fblBottom = fblBottom;
        this.hasMsg = hasMsg;
        this.ivAvatar = ivAvatar;
        this.rvCourse = rvCourse;
        this.rvSetting = rvSetting;
        this.rvSetting2 = rvSetting2;
        this.tvLogin = tvLogin;
        this.tvTag = tvTag;
        this.tvUserName = tvUserName;
    }

    public abstract void setViewModel(MyViewModel viewModel);

    public MyViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and its
     * XML layout parameters are not applied against a parent. The caller adds it to a container
     * later.
     */
    @Deprecated
    public static FragmentMyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    public static FragmentMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(View view, Object component) {
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
