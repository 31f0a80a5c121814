/*
 * Binds the activity_login_phone layout to a LoginViewModel. It shows the model's observable
 * areaCode in tvAreaCode and sends clicks on six text views to the matching model click methods.
 * Each change sets bits in mDirtyFlags under a lock: setViewModel sets 0x2, an areaCode change
 * sets 0x1 and invalidateAll sets 0x4. executeBindings takes and clears those bits, moves the
 * areaCode observer and updates the text. It attaches the click listeners only when bit 0x4 is
 * set.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression get the fixed slots 8 to 15. That leaves slot 0 for the
     * root and slots 1 to 7 for the views found by their layout tags, so mapBindings is told to
     * fill 16 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 8);
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.line_vertical, 13);
        sViewsWithIds.put(R.id.iv_agree, 14);
        sViewsWithIds.put(R.id.tv_and, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    /**
     * mapBindings walks the view tree under root and fills the 16-slot array, which the private
     * constructor then unpacks into typed views.
     */
    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Its only slot, 0, is viewModel.areaCode, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.pelviro.product.common.widget.ClearableEditText) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the root and the seven tagged text views after mapping.
        // setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvPasswordLogin.setTag(null);
        this.tvPhoneLogin.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvWxLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.pelviro.product.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.pelviro.product.generated.callback.OnClickListener(this, 5);
        mCallback118 = new com.pelviro.product.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings attaches all six
        // listeners and reads areaCode.
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x4 rather than ORing it in. Because the text is refreshed
     * under mask 0x7 and the listeners under 0x4, that single bit still refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings. The field starts at all
     * ones until the constructor's invalidateAll overwrites it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8, the view model, is accepted. Any other id returns false and changes
     * nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.pelviro.product.page.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. With null, executeBindings drops the areaCode registration and passes null
     * to setText, and every click case skips its call.
     */
    @Override
    public void setViewModel(@Nullable com.pelviro.product.page.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass reads areaCode from the new
            // model. Listeners are not reattached because they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Local field 0 is the areaCode observable registered in executeBindings. Changes reported for
     * any other local field are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaCode, int fieldId) {
        // Only field id 0, which an ObservableField reports for a change of its whole value, marks
        // the area code dirty. Returning true lets the base class schedule a rebind.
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
        // The flags are copied and zeroed under the lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaCode = null;
        java.lang.String viewModelAreaCodeGet = null;

        // Mask 0x7 covers all three bits, so a change to areaCode, a new model or a full
        // invalidate each re-reads the value. For example, flags 0x2 after setViewModel give 0x2 &
        // 0x7 = 2, so the text is refreshed, but 0x2 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areaCode
                    viewModelAreaCode = viewModel.areaCode;
                }
                // Registering on every pass moves the observer to the current model's areaCode, or
                // drops it when that is null, so a replaced model's field no longer triggers
                // rebinds.
                updateRegistration(0, viewModelAreaCode);

                if (viewModelAreaCode != null) {
                    // read viewModel.areaCode.get()
                    viewModelAreaCodeGet = viewModelAreaCode.get();
                }
        }
        // Listeners are attached only when bit 0x4 is set, since they never change and look up the
        // model only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvAgree, mCallback116);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvPasswordLogin, mCallback114);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvPhoneLogin, mCallback113);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvPrivacyPolicy, mCallback118);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvUserAgreement, mCallback117);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvWxLogin, mCallback115);
        }
        // Uses the same mask as the read above. The text is null when the model is null, when its
        // areaCode is null, or when the field holds null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvAreaCode, viewModelAreaCodeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each listener calls this with its source id. Each case reads mViewModel once into a
        // local and does nothing if it is null, so clicks before setViewModel are ignored; ids 3
        // and 4, for example, call clickWeChatLogin and clickAgree.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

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

                    viewModel.clickPasswordLogin();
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

                    viewModel.clickWeChatLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickAgree();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickUserAgreement();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areaCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
