/*
 * Binding for a layout that shows a CouponVOBean's amount, name, scope and expiry in four
 * TextViews and the text of the InviteViewModel's readNotice ObservableField in a fifth. Taps on
 * tvConfirm go to clickConfirm and taps on another TextView to cancel. Setters and the field
 * observer set bits in mDirtyFlags; executeBindings snapshots them and reruns only the groups
 * whose mask they hit. Changes inside readNotice arrive through onFieldChange once executeBindings
 * has registered the field in observable slot 0.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityInputInviteBindingImpl extends ActivityInputInviteBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 8);
        sViewsWithIds.put(R.id.et_input, 9);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ActivityInputInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, views without ids at 1 to 7 (tvConfirm is 6), and lay_bar and
        // et_input at 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInputInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot that updateRegistration(0, ...) uses for
        // readNotice; the views follow the superclass's parameter order.
        super(bindingComponent, root, 1
            , (com.pelviro.product.common.widget.ClearableEditText) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views 1 to 5 and 7 are kept here because only this class writes to them; slot 6 is
        // tvConfirm, passed to the superclass above.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; masks 0xb and 0xc and the listener check all
                // include it, so one pass fills every view and attaches both listeners.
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
        // Ids 5 and 1 match the notifyPropertyChanged calls in setModel and setCoupon; an unknown
        // id returns false.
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

    @Override
    public void setModel(@Nullable com.pelviro.product.page.my.invite.InviteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model sets 0x2, which falls inside mask 0xb, so readNotice is re-registered
            // and its text reread while the coupon texts and listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCoupon(@Nullable com.pelviro.product.entity.CouponVOBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // 0x4 hits only mask 0xc: after setCoupon, 0x4 & 0xb is 0 and 0x4 & 0xc is 0x4, so
            // only the four coupon texts refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 0, holding model.readNotice,
        // is the only one.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReadNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReadNotice(androidx.databinding.ObservableField<java.lang.String> ModelReadNotice, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends; it marks 0x1, and
        // returning true asks for a rebind. Other ids are ignored.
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
            // Copying and clearing the flags under the lock means updates that land while views
            // are written set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
        com.pelviro.product.entity.CouponVOBean coupon = mCoupon;
        androidx.databinding.ObservableField<java.lang.String> modelReadNotice = null;
        java.lang.String modelReadNoticeGet = null;
        java.lang.String couponAmountString = null;
        java.lang.String couponName = null;
        java.lang.String couponScopeName = null;
        java.lang.String couponExpireTimeLabel = null;

        // 0xb is 0x8 | 0x2 | 0x1: a full pass, a new model, or a change inside readNotice.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.readNotice
                    modelReadNotice = model.readNotice;
                }
                // Runs even when the value is null, which drops the watch on a previous model's
                // field; a non-null field is watched so that its sets reach onFieldChange.
                updateRegistration(0, modelReadNotice);

                if (modelReadNotice != null) {
                    // read model.readNotice.get()
                    modelReadNoticeGet = modelReadNotice.get();
                }
        }
        // 0xc is 0x8 | 0x4: a full pass or a new coupon. With a null coupon all four strings stay
        // null and are written as null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (coupon != null) {
                    // read coupon.amountString
                    couponAmountString = coupon.getAmountString();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.scopeName
                    couponScopeName = coupon.getScopeName();
                    // read coupon.expireTimeLabel
                    couponExpireTimeLabel = coupon.getExpireTimeLabel();
                }
        }
        // Listeners attach only on full invalidation; their handler reads mModel on each tap, so a
        // model change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback112);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvConfirm, mCallback111);
        }
        // A null model or field leaves modelReadNoticeGet null, and that null is what gets
        // written.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView5, modelReadNoticeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView1, couponAmountString);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView2, couponName);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView3, couponScopeName);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView4, couponExpireTimeLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to tvConfirm (mCallback111) and 2 to mboundView7 (mCallback112); a
        // tap on mboundView7 arrives as 2 and calls cancel.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // Reading mModel once into a local keeps the null check and the call on the same
                // object; a tap without a model does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.clickConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // Same guard as above, applied to the cancel tap.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.readNotice
        flag 1 (0x2L): model
        flag 2 (0x4L): coupon
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
