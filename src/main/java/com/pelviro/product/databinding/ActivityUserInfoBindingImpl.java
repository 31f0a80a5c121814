/*
 * Binds the activity_user_info views to a UserInfoViewModel: both ways for the birthday field and
 * one way for four click targets. The constructor maps thirteen view slots, builds four click
 * listeners with ids 1 to 4 and marks all bindings dirty. executeBindings reads model.birthday,
 * registers it as observable slot 0 so that its changes set a dirty bit and trigger a rebind, and
 * pushes its value into etBirthday. A text-change listener on etBirthday writes edits back into
 * the same ObservableField. Clicks reach _internalCallbackOnClick, which reads the model at that
 * moment and dispatches on the listener id.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_bar, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.rg_sex, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.tv_region, 11);
        sViewsWithIds.put(R.id.lay_bottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etBirthday's text changes and copies the current text into model.birthday;
        // the edit is dropped when either the model or its birthday field is null.
        @Override
        public void onChange() {
            // Inverse of model.birthday.get()
            //         is model.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirthday);
            // localize variables for thread safety
            // model
            com.pelviro.product.page.my.info.UserInfoViewModel model = mModel;
            // model.birthday != null
            boolean modelBirthdayJavaLangObjectNull = false;
            // model.birthday
            androidx.databinding.ObservableField<java.lang.String> modelBirthday = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBirthday = model.birthday;

                modelBirthdayJavaLangObjectNull = (modelBirthday) != (null);
                if (modelBirthdayJavaLangObjectNull) {




                    // When the value changes, this set notifies the slot-0 observer, which marks
                    // bit 0x1 and schedules a rebind that passes the value back through setText.
                    modelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Local field count 1 reserves observable slot 0 for model.birthday. Cast positions follow the
     * parent's parameter order, e.g. bindings[3] is etBirthday and bindings[10] is etEmail.
     */
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelviro.product.common.widget.KnowRadioGroup) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Views in slots 0 to 5 were located by tag, and those tags are cleared now that the array
        // is built.
        this.etBirthday.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.pelviro.product.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full pass it requests attaches them.
        invalidateAll();
    }

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass: it lies inside mask 0x7, which
                // refreshes the birthday, and it is the mask for the watcher and click setup.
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
        // 5 is the id setModel passes to notifyPropertyChanged; any other id is rejected with
        // false.
        if (5 == variableId) {
            setModel((com.pelviro.product.page.my.info.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelviro.product.page.my.info.UserInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so the next pass re-reads model.birthday from the new model
            // and moves the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBirthday(androidx.databinding.ObservableField<java.lang.String> ModelBirthday, int fieldId) {
        // Only fieldId 0 marks the birthday dirty; any other id returns false and asks for no
        // rebind.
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
            // Snapshot and zero under the lock, so changes that arrive mid-pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.info.UserInfoViewModel model = mModel;
        java.lang.String modelBirthdayGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBirthday = null;

        // Any of the three bits re-reads the birthday. For example, setModel alone gives 0x2: 0x2
        // & 0x7 is nonzero, while 0x2 & 0x4 is zero, so the listeners are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.birthday
                        modelBirthday = model.birthday;
                    }
                    // Called even when modelBirthday is null, so the observer on a previous
                    // model's field is dropped when the model is cleared or replaced.
                    updateRegistration(0, modelBirthday);


                    // With no model or no birthday field, modelBirthdayGet stays null and null is
                    // passed to setText.
                    if (modelBirthday != null) {
                        // read model.birthday.get()
                        modelBirthdayGet = modelBirthday.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.etBirthday, modelBirthdayGet);
        }
        // Listeners are attached only on a full pass (bit 0x4), not on every birthday or model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change inverse listener is installed; the other three text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBirthdayandroidTextAttrChanged);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.ivHead, mCallback51);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvAgreement, mCallback52);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvCancel, mCallback53);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvConfirm, mCallback54);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelviro.product.page.my.info.UserInfoViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is the id each listener was built with in the constructor. The model is read
        // now, so one set after the last binding pass is used, and a null model makes every click
        // a no-op.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.modifyAvatar();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.modifyAvatar();
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.cancel();
                }
                break;
            }
            case 4: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.birthday
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
