/*
 * Pushes a NotificationVOBean's title and content into two TextViews. setMsg stores the bean, sets
 * dirty flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes
 * and clears the flags under the lock, and if either is set it reads the bean and writes both
 * texts. The constructor ends with invalidateAll, so the first pass runs even before any bean is
 * set.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.NotificationVOBean;

public class ItemMsgBindingImpl extends ItemMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_msg_time, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is slots 2, 3, 1, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgContent.setTag(null);
        this.tvMsgTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is overwritten. Flag 0x2 alone
                // still passes the 0x3 test, so both texts are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 reaches setMsg. Any other id changes nothing and returns false.
        if (6 == variableId) {
            setMsg((NotificationVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable NotificationVOBean Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The flags are read and reset under the same lock. A setMsg that runs after the reset
            // sets 0x1 again and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgTitle = null;
        NotificationVOBean msg = mMsg;
        java.lang.String msgContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, both strings stay null and null is still passed to setText for
                // both views.
                if (msg != null) {
                    // read msg.title
                    msgTitle = msg.getTitle();
                    // read msg.content
                    msgContent = msg.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvMsgContent, msgContent);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvMsgTitle, msgTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
