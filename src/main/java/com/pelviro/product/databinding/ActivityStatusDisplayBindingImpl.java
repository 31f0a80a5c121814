/*
 * Binds the activity_status_display views to a CouponVOBean and an InviteViewModel. The
 * constructor locates views into a fourteen-slot array, passes them to the parent, builds one
 * click listener and marks everything dirty. After that, setModel and setCoupon set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits to copy four coupon
 * strings into TextViews and to attach the confirm click handler. The model is not read during
 * binding, only when tvConfirm is clicked in _internalCallbackOnClick, and mDirtyFlags is changed
 * under the instance lock.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityStatusDisplayBindingImpl extends ActivityStatusDisplayBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_activation, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
        sViewsWithIds.put(R.id.cl_exchange, 9);
        sViewsWithIds.put(R.id.cl_coupon, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_price, 12);
        sViewsWithIds.put(R.id.unit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public ActivityStatusDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index used (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] cast must line up with the parent constructor's parameter order, e.g.
     * bindings[4] goes to price and bindings[1] to tvMsgTime.
     */
    private ActivityStatusDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag-located views in slots 0 to 5 have their tags cleared once the array has been
        // built.
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCouponTitle.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvScope.setTag(null);
        // Tags the root with this binding so a later lookup on that view can return it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback8 exists before any binding pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because both masks tested in
                // executeBindings (0x6 and 0x4) include it, so one pass refreshes the coupon texts
                // and the click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings takes a snapshot and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 1 are the same ids these setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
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
            // Sets only bit 0x1, which neither mask 0x6 nor mask 0x4 in executeBindings covers. A
            // model change alone therefore redraws nothing and takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCoupon(@Nullable com.pelviro.product.entity.CouponVOBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rewrites the four coupon texts but
            // leaves the click handler as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent was given a local field count of 0), so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so changes made while views are being updated set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
        com.pelviro.product.entity.CouponVOBean coupon = mCoupon;
        java.lang.String couponAmountString = null;
        java.lang.String couponName = null;
        java.lang.String couponScopeName = null;
        java.lang.String couponExpireTimeLabel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null coupon leaves all four strings null, and null is what reaches the text
                // adapter for each view.
                if (coupon != null) {
                    // read coupon.scopeName
                    couponScopeName = coupon.getScopeName();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.amountString()
                    couponAmountString = coupon.getAmountString();
                    // read coupon.expireTimeLabel()
                    couponExpireTimeLabel = coupon.getExpireTimeLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.price, couponAmountString);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvCouponTitle, couponName);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvMsgTime, couponExpireTimeLabel);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvScope, couponScopeName);
        }
        // Only an invalidateAll pass carries bit 0x4, so the listener is attached once per full
        // refresh, not on every coupon change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvConfirm, mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelviro.product.page.my.invite.InviteViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time, so a model assigned after the last binding pass is
        // still used; with no model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.clickConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
    flag mapping end*/
}
