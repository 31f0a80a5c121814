/*
 * Binds the redeem-code input layout to an InviteViewModel. The model's readNotice text is shown
 * in tvToast and edits of that text are written back. Taps on tvConfirm and tvCancel call the
 * model's clickConfirm and cancel. Changes are recorded as bits in mDirtyFlags (0x1 readNotice,
 * 0x2 model, 0x8 full invalidation) and applied by executeBindings, which takes and clears them
 * under the lock. The constructor invalidates everything, so the first pass reads the field and
 * attaches the listeners.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityInputRedeemBindingImpl extends ActivityInputRedeemBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, in slots 4 to 7. Slots 0 to 3 hold the root,
        // tvToast, tvConfirm and tvCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 4);
        sViewsWithIds.put(R.id.tv_notice, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.et_input, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Write-back half of the tvToast text binding: each text change is copied into
     * model.readNotice, skipped while the model or that field is null. It is attached only when
     * bit 0x8 is set.
     */
    private androidx.databinding.InverseBindingListener tvToastandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.readNotice.get()
            //         is model.readNotice.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvToast);
            // model.readNotice
            androidx.databinding.ObservableField<java.lang.String> modelReadNotice = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
            // model.readNotice != null
            boolean modelReadNoticeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReadNotice = model.readNotice;

                modelReadNoticeJavaLangObjectNull = (modelReadNotice) != (null);
                if (modelReadNoticeJavaLangObjectNull) {




                    modelReadNotice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mCallback43 carries id 1 and is set on tvConfirm. mCallback44 carries id 2 and is set on
     * tvCancel. The ids select the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityInputRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 views under root into one array by tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInputRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, for model.readNotice.
        super(bindingComponent, root, 1
            , (com.pelviro.product.common.widget.ClearableEditText) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvToast.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass reads readNotice and attaches the click
        // handlers and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because both the read mask 0xb and the listener mask 0x8
                // include it.
                mDirtyFlags = 0x8L;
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
        // Id 5 selects the model and id 1 the coupon. Any other id returns false, and a value of
        // the wrong type fails its cast.
        if (5 == variableId) {
            setModel((com.pelviro.product.page.my.invite.InviteViewModel) variable);
        }
        else if (1 == variableId) {
            setCoupon((com.pelviro.product.entity.CouponVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelviro.product.page.my.invite.InviteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass reads the new model's readNotice and
            // re-registers slot 0 on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the reference for getCoupon. It sets no dirty bit and requests no rebind.
     */
    public void setCoupon(@Nullable com.pelviro.product.entity.CouponVOBean Coupon) {
        this.mCoupon = Coupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReadNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReadNotice(androidx.databinding.ObservableField<java.lang.String> ModelReadNotice, int fieldId) {
        // Only fieldId 0 marks readNotice dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock lets changes arriving mid-pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
        java.lang.String modelReadNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelReadNotice = null;

        // Example: after setModel alone the flags are 0x2. Since 0x2 & 0xb is nonzero, readNotice
        // is read and shown, and since 0x2 & 0x8 is zero, the listeners are not reattached.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.readNotice
                    modelReadNotice = model.readNotice;
                }
                // Points slot 0 at the current field. With a null model it gets null, and
                // tvToast's text is then set to null.
                updateRegistration(0, modelReadNotice);


                if (modelReadNotice != null) {
                    // read model.readNotice.get()
                    modelReadNoticeGet = modelReadNotice.get();
                }
        }
        // Listeners are attached only on a full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvCancel, mCallback44);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvConfirm, mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvToast, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tvToastandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvToast, modelReadNoticeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from tvConfirm and id 2 from tvCancel. With a null model a tap does nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickConfirm();
                }
                break;
            }
            case 2: {
                // model
                com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.cancel();
                }
                break;
            }
        }
    }
}
