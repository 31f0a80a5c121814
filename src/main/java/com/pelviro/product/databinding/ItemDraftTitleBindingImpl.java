/*
 * Binds a draft header layout to one DraftBean, filling four tagged TextViews in slots 1 to 4 with
 * the bean's index course, course name, author and study number. The head image, found by id in
 * slot 5, goes to the superclass and is never written here. setDraftBean stores the bean, raises
 * bit 0x1, notifies listeners and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the instance lock; if either bit was set, it
 * reads all four getters before writing any view through ViewBindingAdapter.setText.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.entity.DraftBean;

public class ItemDraftTitleBindingImpl extends ItemDraftTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_head is the only view found by id; the four text views are reached through their
        // binding tags instead.
        sViewsWithIds.put(R.id.iv_head, 5);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemDraftTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the four bound TextViews at 1 to 4, and the head image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDraftTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x2 and schedules the first pass, which fills all four
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the only one handled: a non-DraftBean value under it makes the cast throw, and
        // any other id returns false.
        if (3 == variableId) {
            setDraftBean((DraftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraftBean(DraftBean DraftBean) {
        this.mDraftBean = DraftBean;
        synchronized(this) {
            // OR-ing in 0x1 keeps any pending invalidate bit, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and reset happen under one lock, so a setDraftBean arriving mid-pass sets
            // 0x1 again and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DraftBean draftBean = mDraftBean;
        java.lang.String draftBeanIndexCourse = null;
        java.lang.String draftBeanCourseName = null;
        java.lang.String draftBeanCourseAuthor = null;
        java.lang.String draftBeanCourseStudyNumber = null;

        // Worked case: a new bean gives flags 0x1, and 0x1 & 0x3 = 0x1, so all four getters run.
        // After the pass the flags are 0, and a further rebind does nothing until something sets a
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all four strings null, and they are still written to the
                // views.
                if (draftBean != null) {
                    // read draftBean.indexCourse
                    draftBeanIndexCourse = draftBean.getIndexCourse();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (draftBean != null) {
                    // read draftBean.courseName
                    draftBeanCourseName = draftBean.getCourseName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (draftBean != null) {
                    // read draftBean.courseAuthor
                    draftBeanCourseAuthor = draftBean.getCourseAuthor();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (draftBean != null) {
                    // read draftBean.courseStudyNumber
                    draftBeanCourseStudyNumber = draftBean.getCourseStudyNumber();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView1, draftBeanIndexCourse);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView2, draftBeanCourseName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView3, draftBeanCourseAuthor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView4, draftBeanCourseStudyNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draftBean
        flag 1 (0x2L): null
    flag mapping end*/
}
