/*
 * Gives the fragment_find layout twenty-four typed view references and a FindViewModel variable.
 * Among them are an XBanner, an AliyunVodPlayerView, a SmartRefreshLayout, a
 * CustomNestedScrollView, a ConstraintLayout Group, five RecyclerViews and six TextViews; the
 * constructor stores each once as a final field. mModel is read by getModel and written by
 * subclasses through the abstract setModel. The static inflate and bind methods resolve the
 * concrete binding for this layout, passing DataBindingUtil.getDefaultComponent() when the caller
 * supplies no component.
 */
package com.pelviro.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.common.widget.CustomNestedScrollView;
import com.pelviro.product.page.find.viewmodel.FindViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentFindBinding extends ViewDataBinding {
    public final XBanner banner;
    public final ConstraintLayout cardPlayer;
    /**
     * cg1 is a ConstraintLayout Group, a helper rather than a container: it applies its visibility
     * and elevation to the views it references, so one change affects all of them.
     */
    public final Group cg1;
    public final ConstraintLayout cl1;
    public final ConstraintLayout clMute;
    public final FrameLayout flTop;
    public final SimpleDraweeView imgView;
    public final SimpleDraweeView imgViewBottom;
    public final ImageView ivMute;
    public final LinearLayout ll2;
    public final CustomNestedScrollView nsvContent;
    public final AliyunVodPlayerView player;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvCourse;
    public final RecyclerView rvKeywords;
    public final RecyclerView rvLatestCourse;
    public final RecyclerView rvLecturers;
    public final RecyclerView rvNewProduct;
    public final TextView tvCourseTitle;
    public final TextView tvEntryCourse;
    public final TextView tvLatest;
    public final TextView tvLearnCount;
    public final TextView tvLecturerName;
    public final TextView tvNewProduct;

    @Bindable
    protected FindViewModel mModel;

    /**
     * Parameters arrive in alphabetical order of field name, and a subclass must pass them in that
     * order; swapping two same-typed arguments, such as two RecyclerViews, would compile but bind
     * the wrong views.
     */
    protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XBanner banner
        , ConstraintLayout cardPlayer
        , Group cg1
        , ConstraintLayout cl1
        , ConstraintLayout clMute
        , FrameLayout flTop
        , SimpleDraweeView imgView
        , SimpleDraweeView imgViewBottom
        , ImageView ivMute
        , LinearLayout ll2
        , CustomNestedScrollView nsvContent
        , AliyunVodPlayerView player
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvCourse
        , RecyclerView rvKeywords
        , RecyclerView rvLatestCourse
        , RecyclerView rvLecturers
        , RecyclerView rvNewProduct
        , TextView tvCourseTitle
        , TextView tvEntryCourse
        , TextView tvLatest
        , TextView tvLearnCount
        , TextView tvLecturerName
        , TextView tvNewProduct
    ) {
        // Base construction comes first, then the twenty-four assignments; none is checked for
        // null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardPlayer = cardPlayer;
        this.cg1 = cg1;
        this.cl1 = cl1;
        this.clMute = clMute;
        this.flTop = flTop;
        this.imgView = imgView;
        this.imgViewBottom = imgViewBottom;
        this.ivMute = ivMute;
        this.ll2 = ll2;
        this.nsvContent = nsvContent;
        this.player = player;
        this.refreshLayout = refreshLayout;
        this.rvCourse = rvCourse;
        this.rvKeywords = rvKeywords;
        this.rvLatestCourse = rvLatestCourse;
        this.rvLecturers = rvLecturers;
        this.rvNewProduct = rvNewProduct;
        this.tvCourseTitle = tvCourseTitle;
        this.tvEntryCourse = tvEntryCourse;
        this.tvLatest = tvLatest;
        this.tvLearnCount = tvLearnCount;
        this.tvLecturerName = tvLecturerName;
        this.tvNewProduct = tvNewProduct;
    }

    /**
     * Implemented by the concrete binding; getModel returns what it left in mModel.
     */
    public abstract void setModel(FindViewModel model);

    public FindViewModel getModel() {
        return mModel;
    }

    public static FragmentFindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
    }

    public static FragmentFindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindBinding inflate(LayoutInflater inflater, Object component) {
        // No parent: the returned root stays detached until the caller adds it.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
    }

    public static FragmentFindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout; the cast relies on the library returning
        // this layout's binding type.
        return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
    }
}
