/*
 * Concrete binding for activity_about that takes the root LinearLayout and three TextViews and
 * sends a click on each TextView to one AboutViewModel method: agreement, secret or call. Each
 * TextView gets a generated OnClickListener carrying a source id from 1 to 3, and all three report
 * back to _internalCallbackOnClick, which switches on that id. A dirty-flag long records what
 * changed. setModel and invalidateAll set bits and request a rebind, and executeBindings clears
 * the flags and attaches the listeners only when bit 0x2 is set.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views with ids, so mapBindings fills only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 for the root and slots 1 to 3 for the
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback102 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with only the 0x2 bit, the one executeBindings tests; this
                // also overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for its model variable, the same value setModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setModel((com.pelviro.product.page.my.setting.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelviro.product.page.my.setting.about.AboutViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model needs no rebinding: the
            // click handlers read mModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by a setter during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.setting.about.AboutViewModel model = mModel;

        // True on the first pass and after each invalidateAll; the listeners then stay attached
        // across model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback100);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback101);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback102);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mModel into a local once and skips the call if it is null, so a click
        // before setModel does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.about.AboutViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 1, the first TextView.
                    model.agreement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.about.AboutViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 2, the second TextView.
                    model.secret();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.about.AboutViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Source id 3, the third TextView.
                    model.call();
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
    //end
}
