/*
 * Binds a NoticeBean's type name, type content and count into three TextViews. setNotice stores
 * the bean, sets flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2. executeBindings
 * swaps the flags to zero under the lock, and when either bit was set it reads the bean once and
 * writes all three texts. The count is an int, so it is turned into a string before being written.
 * The constructor calls invalidateAll so the views are bound on the first pass.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.NoticeBean;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no expressions. iv_msg, tv_msg_time and view_line take slots 4
        // to 6 of the 7-slot array, slot 0 is the root, and slots 1 to 3 are the bound text views.
        sViewsWithIds.put(R.id.iv_msg, 4);
        sViewsWithIds.put(R.id.tv_msg_time, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: slots 4, 3, 2, 5, 1, 6. A wrong order fails
        // the cast at runtime when the types differ and silently miswires views when they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgContent.setTag(null);
        this.tvMsgCount.setTag(null);
        this.tvMsgTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but 0x2 still matches the 0x3 mask, so a
                // full rebind follows.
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
        // Only id 7 is routed to setNotice. Other ids return false without touching state.
        if (7 == variableId) {
            setNotice((NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable NoticeBean Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside the lock means a setNotice that runs during this pass
        // re-raises 0x1 and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTypeContent = null;
        java.lang.String stringValueOfNoticeNoticeCount = null;
        // Starts at 0, so a null notice still yields a count string. String.valueOf(0) gives "0",
        // and a count of 12 gives "12".
        int noticeNoticeCount = 0;
        NoticeBean notice = mNotice;
        java.lang.String noticeTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (notice != null) {
                    // read notice.typeContent
                    noticeTypeContent = notice.getTypeContent();
                    // read notice.noticeCount
                    noticeNoticeCount = notice.getNoticeCount();
                    // read notice.typeName
                    noticeTypeName = notice.getTypeName();
                }
                // read String.valueOf(notice.noticeCount)
                stringValueOfNoticeNoticeCount = java.lang.String.valueOf(noticeNoticeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvMsgContent, noticeTypeContent);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvMsgCount, stringValueOfNoticeNoticeCount);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvMsgTitle, noticeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
