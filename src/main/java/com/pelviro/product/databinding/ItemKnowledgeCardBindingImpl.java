/*
 * Links the item_knowledge_card views to a KnowBean in both directions. executeBindings writes the
 * bean's title into tvTitle, and a text watcher sends edits of tvTitle back through
 * KnowBean.setTitle. Two dirty bits choose the work. Bit 0x1, set by setKnowBean, refreshes only
 * the title. Bit 0x2, set by invalidateAll from the constructor, also fills the delete and
 * location labels from string resources and installs the watcher. Flags are read and cleared under
 * synchronized(this), so a change made during a pass leads to another pass.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ItemKnowledgeCardBindingImpl extends ItemKnowledgeCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 13 are found by id. Slots 0 to 3 belong to the root and the three views
        // carrying binding tags.
        sViewsWithIds.put(R.id.iv_dot, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.iv_cancel, 9);
        sViewsWithIds.put(R.id.tv_collect_status, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.cl_seek_to, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of knowBean.title
            //         is knowBean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // knowBean
            com.pelviro.product.entity.KnowBean knowBean = mKnowBean;
            // knowBean != null
            boolean knowBeanJavaLangObjectNull = false;

            knowBeanJavaLangObjectNull = (knowBean) != (null);
            // With no bean set, the edit stays only in the view.
            if (knowBeanJavaLangObjectNull) {
                knowBean.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemKnowledgeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the view array size, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.pelviro.product.common.widget.RadiusCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // delete, layView, tvLocationTitle and tvTitle were mapped by binding tag, so those tags
        // are cleared.
        this.delete.setTag(null);
        this.layView.setTag(null);
        this.tvLocationTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, yet executeBindings also updates the title
                // because 0x2 & 0x3 is nonzero.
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
        // 4 is the id setKnowBean reports through notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setKnowBean((com.pelviro.product.entity.KnowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKnowBean(@Nullable com.pelviro.product.entity.KnowBean KnowBean) {
        this.mKnowBean = KnowBean;
        synchronized(this) {
            // OR keeps 0x2 pending if the first pass has not yet run, so the labels and the
            // watcher are still set up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        // Read once, so the title comes from one bean even if setKnowBean runs during the pass.
        com.pelviro.product.entity.KnowBean knowBean = mKnowBean;
        java.lang.String knowBeanTitle = null;
        android.content.res.Resources deleteResources = null;
        android.content.res.Resources tvLocationTitleResources = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves knowBeanTitle null, and that null is then handed to tvTitle.
                if (knowBean != null) {
                    // read knowBean.title
                    knowBeanTitle = knowBean.getTitle();
                }
        }
        // Resources are fetched only on a full refresh, because the labels depend on no variable.
        if ((dirtyFlags & 0x2L) != 0) {
            // read delete.getResources()
            deleteResources = this.delete.getResources();
            // read tvLocationTitle.getResources()
            tvLocationTitleResources = this.tvLocationTitle.getResources();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after setKnowBean alone the flags are 0x1, and 0x1 & 0x2 = 0, so this block
            // is skipped and the labels keep their text.
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.delete, deleteResources.getString(R.string.delete));
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvLocationTitle, tvLocationTitleResources.getString(R.string.location));
            // Only the change listener tvTitleandroidTextAttrChanged is supplied; the before, on
            // and after callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This block runs after the watcher block, so on the first pass the watcher is already
            // attached when the title is written.
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvTitle, knowBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): knowBean
        flag 1 (0x2L): null
    flag mapping end*/
}
