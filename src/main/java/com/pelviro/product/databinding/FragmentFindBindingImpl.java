/*
 * Binds the find page layout. Twenty-four ids map named views into the superclass fields, while
 * the root and a TextView at slot 1 that has no id entry are kept locally. That TextView is the
 * only view this class gives behaviour. The constructor builds a click listener with this binding
 * and source id 1, invalidateAll sets flag 0x2, and executeBindings attaches the listener through
 * ViewBindingAdapter.setOnClick when that flag is set. A click is handled by case 1 of
 * _internalCallbackOnClick, which calls search on the FindViewModel last passed to setModel, so
 * the model can be set or replaced after binding without a rebind.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.common.widget.CustomNestedScrollView;
import com.pelviro.product.page.find.viewmodel.FindViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class FragmentFindBindingImpl extends FragmentFindBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots run from 2 to 25,
        // slot 0 is the root and slot 1 is the TextView without an id, which gives the 26 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.fl_top, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(R.id.cl_1, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.rv_keywords, 7);
        sViewsWithIds.put(R.id.img_view_bottom, 8);
        sViewsWithIds.put(R.id.img_view, 9);
        sViewsWithIds.put(R.id.card_player, 10);
        sViewsWithIds.put(R.id.player, 11);
        sViewsWithIds.put(R.id.cl_mute, 12);
        sViewsWithIds.put(R.id.iv_mute, 13);
        sViewsWithIds.put(R.id.cg_1, 14);
        sViewsWithIds.put(R.id.tv_course_title, 15);
        sViewsWithIds.put(R.id.tv_lecturer_name, 16);
        sViewsWithIds.put(R.id.tv_learn_count, 17);
        sViewsWithIds.put(R.id.tv_entry_course, 18);
        sViewsWithIds.put(R.id.rv_lecturers, 19);
        sViewsWithIds.put(R.id.ll_2, 20);
        sViewsWithIds.put(R.id.rv_course, 21);
        sViewsWithIds.put(R.id.tv_latest, 22);
        sViewsWithIds.put(R.id.rv_latest_course, 23);
        sViewsWithIds.put(R.id.tv_new_product, 24);
        sViewsWithIds.put(R.id.rv_new_product, 25);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Click listener for mboundView1. It is created once in the constructor and reused by every
     * rebind that sets the click.
     */
    private final View.OnClickListener mCallback70;

    public FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (XBanner) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (Group) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (FrameLayout) bindings[2]
            , (SimpleDraweeView) bindings[9]
            , (SimpleDraweeView) bindings[8]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[20]
            , (CustomNestedScrollView) bindings[4]
            , (AliyunVodPlayerView) bindings[11]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the locally kept views are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Runs after the listener field is assigned, so any rebind it schedules finds mCallback70
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, because the model flag (0x1) feeds no view here. This
                // is the flag executeBindings tests before wiring the click.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, cast to FindViewModel; any other id returns false and stores
        // nothing.
        if (5 == variableId) {
            setModel((FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(FindViewModel Model) {
        // No dirty flag is set and no rebind is requested. The model is read only when a click
        // arrives, so storing the reference is enough.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll
            // either lands before the copy or leaves its flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and the listener
        // is attached; a later pass with flags 0 skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback70);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // object even if setModel runs in between. With no model set, the click does
                // nothing.
                FindViewModel model = mModel;
                if (model != null) {
                    model.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
