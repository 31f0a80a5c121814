/*
 * Binds a coupon row layout to one CouponVOBean, copying its amount string, name and scope name
 * into the three tagged TextViews in slots 1 to 3. The five id-mapped views in slots 4 to 8 go to
 * the superclass and are never written here. setCoupon stores the bean and raises flag 0x1, while
 * invalidateAll raises 0x2. executeBindings takes and clears the flags under the instance lock;
 * when either bit is set, it reads all three getters and pushes each result through
 * ViewBindingAdapter.setText.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.entity.CouponVOBean;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_msg_time, 6);
        sViewsWithIds.put(R.id.tv_use, 7);
        sViewsWithIds.put(R.id.iv_check, 8);
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 3 the bound TextViews, and 4 to 8 the id-mapped views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot 8 comes before slots 6, 5 and
        // 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Only id 1 is recognised, and for it the value must be a CouponVOBean or the cast throws;
        // any other id returns false without storing anything.
        if (1 == variableId) {
            setCoupon((CouponVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(CouponVOBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x1 marks the coupon as changed, and the OR keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(1);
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
            // Snapshot and reset happen together under the lock, so a setCoupon that races with
            // this pass re-marks 0x1 for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponVOBean coupon = mCoupon;
        java.lang.String couponAmountString = null;
        java.lang.String couponName = null;
        java.lang.String couponScopeName = null;

        // Both bits refresh the same views: with flags 0x2 after invalidateAll, 0x2 & 0x3 = 0x2,
        // so all three texts are refreshed from the current coupon.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null coupon all three strings stay null, and null is still written to
                // each TextView.
                if (coupon != null) {
                    // read coupon.amountString
                    couponAmountString = coupon.getAmountString();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (coupon != null) {
                    // read coupon.name
                    couponName = coupon.getName();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (coupon != null) {
                    // read coupon.scopeName
                    couponScopeName = coupon.getScopeName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView1, couponAmountString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView2, couponName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView3, couponScopeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
