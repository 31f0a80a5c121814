/*
 * Concrete payment binding that finds the screen's views, wires six click regions to
 * PaymentViewModel actions and tracks pending work in a bit mask. Construction maps 14 views and
 * creates one click listener per region, with ids 1 to 6. It then marks a full rebind so the first
 * executeBindings attaches those listeners. Each click comes back through
 * _internalCallbackOnClick, which reads the current model at that moment, so swapping the model
 * does not require reattaching listeners. mDirtyFlags is shared between setters and the binding
 * pass and is only read or written while holding this object's lock.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.page.payment.viewmodel.PaymentViewModel;

public class ActivityPayBindingImpl extends ActivityPayBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 7 to 13 of the bindings array. Slot 0 is
        // the root, and slots 1 to 6 are the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_price, 7);
        sViewsWithIds.put(R.id.tv_course_price, 8);
        sViewsWithIds.put(R.id.rv_left, 9);
        sViewsWithIds.put(R.id.tv_vip_price, 10);
        sViewsWithIds.put(R.id.rv_right, 11);
        sViewsWithIds.put(R.id.tv_coupon, 12);
        sViewsWithIds.put(R.id.tv_method, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. Starting at -1 sets every
     * bit until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array (indices 0 to 13) from the view tree using
        // sViewsWithIds, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which is why onFieldChange returns false. Slot order
        // must match the base constructor's parameters: clCoupon is slot 4, clCourse 2,
        // clPayMethod 6, clVip 3, ivCheck 5 and tvBuy 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of the views mapped from slots 1 to 6 now that they have been found.
        this.clCoupon.setTag(null);
        this.clCourse.setTag(null);
        this.clPayMethod.setTag(null);
        this.clVip.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuy.setTag(null);
        // Tags the root with this binding so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.pelviro.product.generated.callback.OnClickListener(this, 6);
        // Listener ids are what the click dispatcher switches on: 1 tvBuy buy, 2 clCourse
        // chooseCourse, 3 clVip chooseVip, 4 clCoupon chooseCoupon, 5 ivCheck selectCoupon, 6
        // clPayMethod chooseMethod. Each field's digit is one above its id, so mCallback7 on the
        // line before carries id 6.
        mCallback5 = new com.pelviro.product.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.pelviro.product.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the first binding pass hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes executeBindings attach every click listener. Overwriting an
                // earlier 0x1 bit loses nothing, since executeBindings never tests 0x1.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after setModel or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (5 == variableId) {
            setModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PaymentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only 0x1, so executeBindings skips the listener block. The listeners already
            // installed pick up the new model when the next click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing property 5 on this binding.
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
        // Copying and clearing under one lock means a setModel that races with this pass sets bits
        // for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.payment.viewmodel.PaymentViewModel model = mModel;

        // Example: after construction dirtyFlags is 2, so 2 & 0x2 is non-zero and all six
        // listeners are attached. After a lone setModel it is 1, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.clCoupon, mCallback5);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.clCourse, mCallback3);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.clPayMethod, mCallback7);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.clVip, mCallback4);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.ivCheck, mCallback6);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvBuy, mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction. The model is read on each
        // click, and a null model makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // model
                com.pelviro.product.page.payment.viewmodel.PaymentViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.buy();
                }
                break;
            }
            case 2: {
                // model
                com.pelviro.product.page.payment.viewmodel.PaymentViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.chooseCourse();
                }
                break;
            }
            case 3: {
                // model
                com.pelviro.product.page.payment.viewmodel.PaymentViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.chooseVip();
                }
                break;
            }
            case 4: {
                // model
                com.pelviro.product.page.payment.viewmodel.PaymentViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.chooseCoupon();
                }
                break;
            }
            case 5: {
                // model
                com.pelviro.product.page.payment.viewmodel.PaymentViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectCoupon();
                }
                break;
            }
            case 6: {
                // model
                com.pelviro.product.page.payment.viewmodel.PaymentViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.chooseMethod();
                }
                break;
            }
        }
    }

}
