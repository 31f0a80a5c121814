/*
 * Wires the five text links of the login layout to LoginViewModel actions. The constructor maps
 * the layout into a ten-slot view array and creates five click callbacks numbered 1 to 5.
 * executeBindings attaches them once on full refresh. Each click arrives in
 * _internalCallbackOnClick with its number and is routed to the matching view-model method. No
 * view shows model data, so setting a new view model marks a flag but changes nothing on screen;
 * clicks read mViewModel when they happen.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids fill slots 6 to 9. As the constructor's casts show, slots 1 to 5 hold
        // tvPhoneLogin, tvWxLogin, tvAgree, tvUserAgreement and tvPrivacyPolicy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.iv_agree, 8);
        sViewsWithIds.put(R.id.tv_and, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the five click targets at 1 to 5 and the four id-mapped views
        // at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the five views that get click listeners.
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvPhoneLogin.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvWxLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        mCallback59 = new com.pelviro.product.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.pelviro.product.generated.callback.OnClickListener(this, 5);
        // Starts with flag 0x2 so the first pass attaches the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the one setViewModel passes to notifyPropertyChanged; every other id
        // returns false.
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
            // executeBindings never tests flag 0x1, so the rebind this requests writes nothing.
            // The new model is used when the next click reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
        // The full-refresh flag 0x2 is the bit that changes views here; each link gets its own
        // callback so the switch can tell them apart.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvAgree, mCallback58);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvPhoneLogin, mCallback56);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvPrivacyPolicy, mCallback60);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvUserAgreement, mCallback59);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvWxLogin, mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;



        // Each case checks the model read above and does nothing if it is null, so clicks before
        // setViewModel have no effect. An unknown source id matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickPhoneLogin();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickWeChatLogin();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAgree();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickUserAgreement();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickPrivacyPolicy();
                }
                break;
            }
        }
    }
    // declarations
    private final android.view.View.OnClickListener mCallback58;// value: 3
    private final android.view.View.OnClickListener mCallback59;// value: 4
    private final android.view.View.OnClickListener mCallback56;// value: 1
    private final android.view.View.OnClickListener mCallback57;// value: 2
    private final android.view.View.OnClickListener mCallback60;// value: 5
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
