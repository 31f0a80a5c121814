/*
 * Binds the profile screen and turns taps on five views into MyViewModel calls: the ImageView at
 * slot 1, clUser, tvLogin, and the TextViews at slots 4 and 5. The constructor builds one listener
 * per view with source ids 1 to 5. A single executeBindings pass, triggered by the 0x2 flag from
 * invalidateAll, attaches all five. _internalCallbackOnClick maps the source id back to toNotice,
 * editUserInfo, login, agreement or secret, reading the model stored by setViewModel at tap time.
 * Views listed in sViewsWithIds receive references only, with no bound behaviour.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pelviro.product.R;
import com.pelviro.product.page.my.viewmodel.MyViewModel;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 6 to 13. Slots 0 to 5 belong to the root and to views without id entries
        // here, giving 14 in mapBindings.
        sViewsWithIds.put(R.id.has_msg, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.fbl_bottom, 10);
        sViewsWithIds.put(R.id.rv_course, 11);
        sViewsWithIds.put(R.id.rv_setting, 12);
        sViewsWithIds.put(R.id.rv_setting2, 13);
    }
    private final NestedScrollView mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Listeners for the five clickable views; each carries the source id that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback76;

    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (FlexboxLayout) bindings[10]
            , (View) bindings[6]
            , (SimpleDraweeView) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // clUser and tvLogin are superclass fields filled by the super call, so their tags can
        // only be cleared after it returns.
        this.clUser.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback74 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.pelviro.product.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.pelviro.product.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the wiring flag is set; bit 0 for the model is not used to refresh any view
                // here.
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
        // Only id 8 is accepted, cast to MyViewModel; other ids return false.
        if (8 == variableId) {
            setViewModel((MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MyViewModel ViewModel) {
        // Storing the reference is enough because every handler reads mViewModel when the tap
        // happens.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock so flags set concurrently are either
            // handled now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five listeners share the one wiring flag and are attached together. For example,
        // flags 0x2 attaches all five, while flags 0x1 alone attaches none.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairings: the slot 1 ImageView goes to id 1 (toNotice), clUser to 2 (editUserInfo),
            // tvLogin to 3 (login), slot 4 to 4 (agreement) and slot 5 to 5 (secret).
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback72);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.clUser, mCallback73);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvLogin, mCallback74);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback75);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback76);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case reads the field into a local before the null check, so a model cleared
                // mid-tap cannot cause a NullPointerException.
                MyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toNotice();
                }
                break;
            }
            case 2: {
                MyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editUserInfo();
                }
                break;
            }
            case 3: {
                MyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
            case 4: {
                MyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.agreement();
                }
                break;
            }
            // Taps on the slot 5 TextView end here, and like the other cases are ignored while no
            // model is set.
            case 5: {
                MyViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.secret();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
