/*
 * Concrete binding for the share dialog: it collects the inflated views into an array indexed by
 * slot, hands the right entries to the parent constructor and tracks pending work in a single flag
 * word. No variables are bound, so executeBindings only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings all read or write that word while holding the instance
 * lock.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class DialogViewShareBindingImpl extends DialogViewShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
   * start at 1, and the array size of 13 passed below is one more than the highest slot, 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_screenshot, 1);
    sViewsWithIds.put(R.id.iv_display, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_author_name, 4);
    sViewsWithIds.put(R.id.tv_study_number, 5);
    sViewsWithIds.put(R.id.iv_user_head_image, 6);
    sViewsWithIds.put(R.id.tv_des, 7);
    sViewsWithIds.put(R.id.iv_close, 8);
    sViewsWithIds.put(R.id.cl_bottom, 9);
    sViewsWithIds.put(R.id.tv_download, 10);
    sViewsWithIds.put(R.id.tv_we_chat, 11);
    sViewsWithIds.put(R.id.tv_send, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set before the first pass, and the constructor narrows this to 0x1 straight away
   * through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogViewShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and puts each view that carries a listed id at the index
    // sViewsWithIds gives it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogViewShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match sViewsWithIds. For example, cl_bottom is registered at 9, so
    // bindings[9] becomes clBottom, and iv_close at 8 becomes ivClose.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    // Index 0 holds the root ConstraintLayout. Its tag is cleared once mapBindings has read it,
    // and setRootTag then stores this binding on root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses, so a plain assignment is enough.
      mDirtyFlags = 0x1L;
    }
    // Scheduling happens after the lock is released. The pass it leads to calls executeBindings,
    // which resets the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view here is driven by a bound expression.
      // After this, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
