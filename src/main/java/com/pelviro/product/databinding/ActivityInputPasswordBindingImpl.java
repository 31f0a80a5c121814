/*
 * Binds a password-input layout to a LoginViewModel: it pushes the model's readNotice text and
 * isSetting flag into the views, writes edits of the tvToast text back into readNotice, and
 * forwards taps on tvForget and tvLogin to the model. Setters and observable-field callbacks
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views that depend on them. Bit 0x1 is readNotice, 0x2
 * isSetting, 0x4 the view model itself and 0x8 a full invalidation, which the constructor triggers
 * so the first pass sets everything, listeners included.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityInputPasswordBindingImpl extends ActivityInputPasswordBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array (4 to 10). Slots 0 to 3 are left for the root and the three TextViews that carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.iv_eye, 6);
        sViewsWithIds.put(R.id.tv_notice, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.et_input, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Write-back half of the tvToast text binding: on each text change it reads the current text
     * and stores it into viewModel.readNotice. It does nothing while the model or that field is
     * null. It is attached in executeBindings only on a full invalidation (bit 0x8).
     */
    private androidx.databinding.InverseBindingListener tvToastandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.readNotice.get()
            //         is viewModel.readNotice.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvToast);
            // viewModel.readNotice
            androidx.databinding.ObservableField<java.lang.String> viewModelReadNotice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.readNotice != null
            boolean viewModelReadNoticeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReadNotice = viewModel.readNotice;

                viewModelReadNoticeJavaLangObjectNull = (viewModelReadNotice) != (null);
                if (viewModelReadNoticeJavaLangObjectNull) {




                    viewModelReadNotice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Click listeners created once in the constructor. mCallback27 carries id 2 and mCallback26
     * carries id 1, and those ids select the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 views under root into one array, found by tag or by the id table above,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for readNotice and
        // slot 1 for isSetting, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelviro.product.common.widget.ClearableEditText) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the bound views were only needed to locate them during mapping, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.tvForget.setTag(null);
        this.tvLogin.setTag(null);
        this.tvToast.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads both fields and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every branch mask in executeBindings (0xd,
                // 0xe and 0x8) includes bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 held before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and any other id returns false. A value that is not a
        // LoginViewModel fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewModel((com.pelviro.product.page.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelviro.product.page.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0xd and 0xe, so the next pass reads readNotice and
            // isSetting from the new model and re-registers both slots on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 and 1
        // are the only ones, and any other returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadNotice(androidx.databinding.ObservableField<java.lang.String> ViewModelReadNotice, int fieldId) {
        // Only a change reported with fieldId 0 marks readNotice dirty. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSetting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSettingViewGONEViewVISIBLE = 0;
        com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelReadNoticeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSetting = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReadNotice = null;
        java.lang.Boolean viewModelIsSettingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is readNotice (0x1), model (0x4) and full (0x8). Example: if only readNotice
                // changed, the flags are 0x1, so this block runs and the 0xe block does not, and
                // visibility is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.readNotice
                            viewModelReadNotice = viewModel.readNotice;
                        }
                        // Points slot 0 at the current field so its later changes reach
                        // onFieldChange. With a null model the slot gets null and tvToast's text
                        // is set to null.
                        updateRegistration(0, viewModelReadNotice);


                        if (viewModelReadNotice != null) {
                            // read viewModel.readNotice.get()
                            viewModelReadNoticeGet = viewModelReadNotice.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSetting
                            viewModelIsSetting = viewModel.isSetting;
                        }
                        // Same for slot 1: it follows whichever isSetting field the current model
                        // holds.
                        updateRegistration(1, viewModelIsSetting);


                        // A null field or null value unboxes to false below, which leaves tvForget
                        // and tvToast VISIBLE. A true value hides both with GONE.
                        if (viewModelIsSetting != null) {
                            // read viewModel.isSetting.get()
                            viewModelIsSettingGet = viewModelIsSetting.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSetting.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSettingGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSetting.get()) ? View.GONE : View.VISIBLE
                        viewModelIsSettingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Click handlers and the text watcher are attached only on a full invalidation, not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvForget, mCallback26);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvLogin, mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvToast, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tvToastandroidTextAttrChanged);
        }
        // tvForget and tvToast always share the one visibility value computed above.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvForget.setVisibility(viewModelIsSettingViewGONEViewVISIBLE);
            this.tvToast.setVisibility(viewModelIsSettingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvToast, viewModelReadNoticeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to mCallback26 (1, tvForget) or mCallback27 (2, tvLogin). With
        // a null view model a tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickForgetPassword();
                }
                break;
            }
            case 2: {
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickLogin();
                }
                break;
            }
        }
    }
}
