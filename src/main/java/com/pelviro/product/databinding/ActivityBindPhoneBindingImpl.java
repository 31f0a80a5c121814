/*
 * Concrete binding for activity_bind_phone that maps the layout's views into fields and sends
 * clicks on three TextViews to LoginViewModel: clickSendCode, clickUserAgreement and
 * clickPrivacyPolicy. Views with ids are located through sViewsWithIds and handed to the base
 * class, while the tagged TextViews and root stay private here. Each click listener carries a
 * source id from 1 to 3 and calls back into _internalCallbackOnClick. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings attaches the listeners only
 * when invalidateAll's 0x2 bit is set.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 4 to 7 follow the tagged
        // views in 0 to 3, so et_phone lands in bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_agree, 7);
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
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all: 0 to 3 for the tagged views and 4 to 7 for the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[6] is etPhone,
        // [7] ivAgree, [4] layBar, [5] topView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback104 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the bit that makes
                // executeBindings attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings has copied and cleared the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable, the value setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((com.pelviro.product.page.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelviro.product.page.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings: clicks read mViewModel when they happen,
            // so swapping view models needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock, so flags set while binding runs cause another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;

        // The listeners are attached only on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback103);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback104);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback105);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model makes each click do nothing, for example tapping the send-code text
        // before setViewModel.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 1, the first TextView.
                    viewModel.clickSendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 2, the second TextView.
                    viewModel.clickUserAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 3, the third TextView.
                    viewModel.clickPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
