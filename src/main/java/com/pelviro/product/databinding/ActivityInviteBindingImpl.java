/*
 * Keeps the invite screen's views in step with an InviteViewModel and a CouponVOBean. Setters and
 * observed-field changes set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and rewrites only the views tied to the set bits.
 * The invite-code text is two-way: the model's inviteCode field fills tvInviteCode, and edits in
 * that view flow back into the same field through tvInviteCodeandroidTextAttrChanged. Clicks on
 * tvInvite go through mCallback10 to _internalCallbackOnClick, which calls the model's invite().
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 7 to 17 of the 18-slot bindings array that mapBindings
        // fills. The private constructor casts each slot to the view type its base class expects,
        // so a slot number here must match the index used there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_invite_title, 8);
        sViewsWithIds.put(R.id.tv_invite_reward_title, 9);
        sViewsWithIds.put(R.id.cl_coupon, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.unit, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.invite_step, 14);
        sViewsWithIds.put(R.id.step_two, 15);
        sViewsWithIds.put(R.id.step_three, 16);
        sViewsWithIds.put(R.id.step_one, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvInviteCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvInviteCode's text changes and writes that text into model.inviteCode. mModel
        // is read once into a local so one change works against one model, and nothing is written
        // when the model or its inviteCode field is null.
        @Override
        public void onChange() {
            // Inverse of model.inviteCode.get()
            //         is ViewBindingAdapter.setText(tvInviteCode, model.inviteCode.get())
            //         is model.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInviteCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
            // model.inviteCode != null
            boolean modelInviteCodeJavaLangObjectNull = false;
            // model.inviteCode
            androidx.databinding.ObservableField<java.lang.String> modelInviteCode = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelInviteCode = model.inviteCode;

                modelInviteCodeJavaLangObjectNull = (modelInviteCode) != (null);
                if (modelInviteCodeJavaLangObjectNull) {




                    // The set reaches this binding through the registration made in
                    // executeBindings, so a typed edit can lead to onChangeModelInviteCode and a
                    // rebind of tvInviteCode.
                    modelInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 18-slot array of views from root, with sViewsWithIds supplying slots 7 to 17,
        // and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only model.inviteCode, as local field 0, is
        // registered, through updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared on the root and on the six views this class writes to in
        // executeBindings.
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.tvCouponTitle.setTag(null);
        this.tvInvite.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvScope.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Marks every bind step as due (flag 0x8), so the first executeBindings installs the
        // listeners and fills all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone passes all three masks used in
                // executeBindings (0xb, 0xc and 0x8), so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. Ids 5 and 1 are the ones setModel and setCoupon pass to notifyPropertyChanged.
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
            // Flag 0x2 passes only the 0xb mask, so a new model rereads inviteCode and moves the
            // field registration but leaves the coupon texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable com.pelviro.product.entity.CouponVOBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Flag 0x4 passes only the 0xc mask. For example, setCoupon alone gives dirtyFlags
            // 0x4; 0x4 & 0xb is 0 and 0x4 & 0xc is 4, so just the four coupon texts are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is model.inviteCode as registered in executeBindings; anything else is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ModelInviteCode, int fieldId) {
        // ObservableField reports a new value with field id 0, the whole-object id, and here that
        // id alone marks the invite code dirty.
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
            // Bits are taken and cleared under the lock, so a change arriving while views are
            // being set marks new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelInviteCode = null;
        java.lang.String modelInviteCodeGet = null;
        com.pelviro.product.entity.CouponVOBean coupon = mCoupon;
        java.lang.String couponName = null;
        java.lang.String couponScopeName = null;
        java.lang.String couponAmountString = null;
        java.lang.String couponExpireTimeLabel = null;

        // Mask 0xb covers inviteCode (0x1), model (0x2) and full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.inviteCode
                    modelInviteCode = model.inviteCode;
                }
                // Registers the current field, or null when there is no model, as local field 0.
                // Later sets on it then call onFieldChange, and replacing the model moves the
                // observation to the new field.
                updateRegistration(0, modelInviteCode);

                if (modelInviteCode != null) {
                    // read model.inviteCode.get()
                    modelInviteCodeGet = modelInviteCode.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null coupon all four strings stay null, and the matching texts are set to
                // null below.
                if (coupon != null) {
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.scopeName
                    couponScopeName = coupon.getScopeName();
                    // read coupon.amountString
                    couponAmountString = coupon.getAmountString();
                    // read coupon.expireTimeLabel
                    couponExpireTimeLabel = coupon.getExpireTimeLabel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.price, couponAmountString);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvCouponTitle, couponName);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvMsgTime, couponExpireTimeLabel);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvScope, couponScopeName);
        }
        // The click listener and text watcher are set only on full refresh, because both read
        // mModel when they fire and need no rebinding when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvInvite, mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInviteCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvInviteCode, modelInviteCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelviro.product.page.my.invite.InviteViewModel model = mModel;



        // mModel is read at click time, so the invite goes to whichever model is current. A click
        // with no model does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.invite();
        }
    }
    // declarations
    private final android.view.View.OnClickListener mCallback10;// value: 1
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.inviteCode
        flag 1 (0x2L): model
        flag 2 (0x4L): coupon
        flag 3 (0x8L): null
    flag mapping end*/
}
