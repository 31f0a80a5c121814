/*
 * Concrete privacy binding that maps four views and attaches one click listener to the text view
 * in slot 1, routing that click to PrivacyViewModel.toPolicy. Construction creates the listener
 * with id 1 and marks a full rebind, so the first binding pass installs it. Later setModel calls
 * only flag bit 0x1, because the click reads the model at the moment it happens.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.page.my.setting.privacy.PrivacyViewModel;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The switch and the video view have ids but no expressions, so they take slots 2 and 3,
        // after the root in slot 0 and the clickable text in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_switch, 2);
        sViewsWithIds.put(R.id.video_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind. -1 sets all bits until invalidateAll
     * narrows them to 2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one for each view from index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.pelviro.product.common.widget.VideoBottomView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Runs last so the listener already exists when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable here, and other ids return false.
        if (5 == variableId) {
            setModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PrivacyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1, so executeBindings leaves the installed listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing together keeps any change made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.setting.privacy.PrivacyViewModel model = mModel;

        // Only a full rebind (0x2) reattaches the listener. After construction the flags are 2, so
        // the first pass does it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback9);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelviro.product.page.my.setting.privacy.PrivacyViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because this binding owns a single listener with id 1. A null
        // model turns the tap into a no-op.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.toPolicy();
        }
    }

}
