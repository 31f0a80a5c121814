/*
 * Binds a card list layout and sends a tap on its TextView without an id to
 * CourseViewModel.clickAddCard. The constructor maps four views, builds the listener with source
 * id 1 and calls invalidateAll. The 0x2 flag it sets makes executeBindings attach the listener.
 * setViewModel only stores the model, which the click handler reads at tap time, so a tap before
 * any model is set is ignored.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentKnowledgeCardBindingImpl extends FragmentKnowledgeCardBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the named views. Slot 0 is the root and slot 1 the TextView without
        // an id, so four slots are mapped.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_card, 3);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Listener for mboundView1, built once with source id 1, which case 1 of
     * _internalCallbackOnClick handles.
     */
    private final View.OnClickListener mCallback71;

    public FragmentKnowledgeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the wiring flag. setViewModel does not set bit 0, so a model
                // change alone triggers no rebind.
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
        // Only id 8 is accepted and cast to CourseViewModel. Any other id leaves the binding
        // unchanged and returns false.
        if (8 == variableId) {
            setViewModel((CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CourseViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset.
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x2, so the listener is attached; with
        // flags 0 the view keeps whatever listener it already has.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback71);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on one object. If no model is
                // set, the tap is dropped.
                CourseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickAddCard();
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
