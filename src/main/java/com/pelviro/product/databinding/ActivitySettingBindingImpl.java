/*
 * Concrete binding for the settings screen that routes five clickable views to SettingViewModel
 * actions. The constructor collects eight views through mapBindings, wraps five OnClickListener
 * objects around this instance with ids 1 to 5, and calls invalidateAll. executeBindings then
 * attaches those listeners through ViewBindingAdapter.setOnClick. A click comes back to
 * _internalCallbackOnClick, which reads mModel at that moment. mDirtyFlags, guarded by
 * synchronizing on this, records what must be rebound: bit 0x1 for the model and 0x2 for the
 * one-time listener setup.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id rather than by tag;
        // they land in slots 6 and 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.video_view, 7);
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
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: 0 is the root LinearLayout, 1 to 3 the three
        // unnamed TextViews, 4 clCancel, 5 tvLogout, 6 tvVersion and 7 videoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.pelviro.product.common.widget.VideoBottomView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.clCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        mCallback122 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.pelviro.product.generated.callback.OnClickListener(this, 3);
        mCallback124 = new com.pelviro.product.generated.callback.OnClickListener(this, 4);
        mCallback125 = new com.pelviro.product.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x2 so the first executeBindings attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending model bit 0x1 is dropped, which costs
                // nothing because executeBindings only tests 0x2.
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
        // Only variable id 5 is accepted and cast to SettingViewModel; a value of another type
        // throws ClassCastException, and any other id returns false so the caller knows it was not
        // taken.
        if (5 == variableId) {
            setModel((com.pelviro.product.page.my.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelviro.product.page.my.setting.SettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit; the listeners already attached need no rebind because
            // clicks read mModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Signals observers of bindable property 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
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
            // Snapshot and clear under the lock, so a flag set while binding runs is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelviro.product.page.my.setting.SettingViewModel model = mModel;

        // Only the 0x2 bit does work here, so listeners are attached after invalidateAll and a
        // later setModel alone changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.clCancel, mCallback124);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback121);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback122);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback123);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.tvLogout, mCallback125);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 from mboundView1 calls toPolicy, 2 from mboundView2 feedback, 3 from mboundView3
        // about, 4 from clCancel toCancel and 5 from tvLogout logout; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.SettingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                // A click before setModel, or after setModel(null), is ignored rather than
                // failing.
                if (modelJavaLangObjectNull) {

                    model.toPolicy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.SettingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.feedback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.SettingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.about();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.SettingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.toCancel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.pelviro.product.page.my.setting.SettingViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
