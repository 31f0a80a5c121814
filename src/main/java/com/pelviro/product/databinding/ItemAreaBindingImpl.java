/*
 * Binds one area list item: tvArea shows the title of the AreaBean passed to setModel. setModel
 * sets flag 0x1, notifies property id 5 and requests a rebind. As a result, executeBindings
 * rewrites the text whenever either the model or the whole binding is invalidated. The selection
 * ImageView at slot 2 is only passed to the superclass here.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.AreaBean;

public class ItemAreaBindingImpl extends ItemAreaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is used here. Slot 0 is the root and slot 1 is tvArea, which has no id entry, so
        // three slots are mapped.
        sViewsWithIds.put(R.id.iv_selected, 2);
    }
    private final ConstraintLayout mboundView0;

    public ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which the 0x3 mask in executeBindings includes, so a full invalidation
                // also refreshes the title.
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
        if (5 == variableId) {
            setModel((AreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(AreaBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is set under the lock, so a rebind already reading the flags either sees this
            // change or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 5 are told of the change before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaBean model = mModel;
        java.lang.String modelTitle = null;

        // Mask 0x3 covers both the model flag and the full-invalidate flag. For example, after
        // setModel the flags are 0x1, so 0x1 & 0x3 = 0x1 and the title is read; right after
        // construction they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With no model, modelTitle stays null and null is passed to setText.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only in a pass where one of the two flags was set, so a pass
            // with flags 0 leaves tvArea unchanged.
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvArea, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
