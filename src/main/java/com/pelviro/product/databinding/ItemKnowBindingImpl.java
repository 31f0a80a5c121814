/*
 * Keeps the item_know views in step with a CourseVOBean. setCourseBean stores the bean, raises
 * flag 0x1 and requests a rebind. executeBindings later copies the bean's title into tvCourseTitle
 * and knowledageNum into tvCount. mDirtyFlags, guarded by synchronized(this), is the state shared
 * between these steps: setters and invalidateAll set bits, and executeBindings takes and clears
 * them in one locked step. The constructor calls invalidateAll, so the first pass writes both text
 * views even when no bean was set.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.CourseVOBean;

public class ItemKnowBindingImpl extends ItemKnowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id. tvCourseTitle (slot 1) and tvCount
        // (slot 2) carry binding tags and fill the remaining slots.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_course, 4);
        sViewsWithIds.put(R.id.tv_lecturer_name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemKnowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the view array size, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemKnowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept only so its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCount and tvCourseTitle were mapped by binding tag, like the root, so their tags are
        // cleared.
        this.tvCount.setTag(null);
        this.tvCourseTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh. executeBindings tests against 0x3, so either this
                // bit or the bean bit triggers the text updates.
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
        // 2 is the same id that setCourseBean reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (2 == variableId) {
            // A null passes the cast; any other type than CourseVOBean throws ClassCastException.
            setCourseBean((CourseVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseBean(@Nullable CourseVOBean CourseBean) {
        this.mCourseBean = CourseBean;
        synchronized(this) {
            // OR keeps bits still pending from earlier, such as the full-refresh bit set in the
            // constructor.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the views are updated.
        notifyPropertyChanged(2);
        // requestRebind defers the update, so several setter calls in a row can be folded into one
        // pass.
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits and gets its own later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseBeanTitle = null;
        // The field is read once, so both getters use the same bean even if setCourseBean runs
        // meanwhile.
        CourseVOBean courseBean = mCourseBean;
        java.lang.String courseBeanKnowledageNum = null;

        // Example: setCourseBean alone gives flags 0x1, and 0x1 & 0x3 = 0x1, so both texts
        // refresh. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so they refresh as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, and those nulls are what the text views
                // then receive.
                if (courseBean != null) {
                    // read courseBean.title
                    courseBeanTitle = courseBean.getTitle();
                    // read courseBean.knowledageNum
                    courseBeanKnowledageNum = courseBean.getKnowledageNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvCount, courseBeanKnowledageNum);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvCourseTitle, courseBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseBean
        flag 1 (0x2L): null
    flag mapping end*/
}
