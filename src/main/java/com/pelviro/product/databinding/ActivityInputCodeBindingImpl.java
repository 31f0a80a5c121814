/*
 * Implements the code-entry screen's binding: it locates seven views, passes five to the
 * superclass and keeps the root layout and a notice text view privately. Click listeners on the
 * resend button and the login text forward to clickGetSms and clickLogin on the current
 * LoginViewModel. The notice text follows viewModel.sendCodeNotice. Because that field is
 * observable, executeBindings registers it under local field id 0 on each relevant pass.
 * onFieldChange sets bit 0x1 when it fires, so the next pass copies its new value into the text
 * view.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityInputCodeBindingImpl extends ActivityInputCodeBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expressions are looked up by id, slots 4 to 6; slots 0 to 3
        // hold the root, the notice text, the resend button and the login text, which all receive
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.et_input, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public ActivityInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for sendCodeNotice under local field id 0.
        super(bindingComponent, root, 1
            , (com.pelviro.product.common.widget.SendIdentifyingCodeButton) bindings[2]
            , (com.pelviro.product.common.widget.PasswordInputView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on each view that receives bindings, once it has been captured.
        this.btnResendCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first bind can attach them; source ids 1 and 2
        // select the branches in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the listener bit, and because it falls inside the 0x7 mask it also
                // refreshes the notice text on the first bind.
                mDirtyFlags = 0x4L;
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
        // Only variable id 8 is accepted; other ids return false and change nothing.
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
            // Bit 0x2 makes executeBindings reread sendCodeNotice from the new model and move the
            // observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the sendCodeNotice registered in executeBindings, so the cast
                // matches what was registered under that id.
                return onChangeViewModelSendCodeNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: after setViewModel(m), executeBindings registers m.sendCodeNotice; a later set on
     * that field arrives here with fieldId 0, sets 0x1 and returns true, and the next pass copies
     * the new string into mboundView1.
     */
    private boolean onChangeViewModelSendCodeNotice(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCodeNotice, int fieldId) {
        // Only fieldId 0 counts as a change of the held value; other property ids return false and
        // request no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeNotice = null;
        java.lang.String viewModelSendCodeNoticeGet = null;

        // 0x7 covers every bit, so any dirty reason rereads the notice. With a null view model the
        // registration gets null, which stops observing the old field, and the text is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCodeNotice
                    viewModelSendCodeNotice = viewModel.sendCodeNotice;
                }
                // Runs on each such pass, before the read, so a new model's field is observed and
                // the previous one no longer triggers rebinds.
                updateRegistration(0, viewModelSendCodeNotice);

                if (viewModelSendCodeNotice != null) {
                    // read viewModel.sendCodeNotice.get()
                    viewModelSendCodeNoticeGet = viewModelSendCodeNotice.get();
                }
        }
        // Listeners are attached only on the initial or invalidateAll pass, since they read
        // mViewModel when clicked and need no reattach after a model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.btnResendCode, mCallback109);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvLogin, mCallback110);
        }
        // Same mask as the read above, so the text always receives the value just read, null
        // included.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.mboundView1, viewModelSendCodeNoticeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id was fixed when each callback was created: 1 for the resend button, 2 for
        // the login text; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickGetSms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelviro.product.page.login.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model the login click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendCodeNotice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
