/*
 * Concrete binding for fragment_course: it maps the hierarchy by view id into a nine-slot array,
 * passes those views to the parent constructor and keeps a single dirty-flag word. Its one
 * variable, a CourseViewModel, arrives through setVariable or setViewModel. Setting it only stores
 * the reference, and executeBindings only clears the flags, so no view is written from the model
 * in this class.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 8 hold the listed views and slot 0 is the root, which is why the array size passed
   * below is 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_no_data, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.tv_purchase, 3);
    sViewsWithIds.put(R.id.rv_purchase, 4);
    sViewsWithIds.put(R.id.tv_history, 5);
    sViewsWithIds.put(R.id.rv_history, 6);
    sViewsWithIds.put(R.id.tv_collect, 7);
    sViewsWithIds.put(R.id.rv_collect, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts fully dirty, and the constructor's call to invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the nine slots from root according to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must match sViewsWithIds. For example, rv_collect is registered at 8, so bindings[8]
    // becomes rvCollect, and rl_no_data at 1 becomes rlNoData.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared once mapBindings has read it, and
    // setRootTag stores this binding on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending. setViewModel never changes these flags, so only the
      // initial value and this method make the binding dirty.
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
    // Only variable id 8 is recognized. The value is cast to CourseViewModel, so an object of
    // another type under that id throws ClassCastException. Any other id returns false, telling
    // the caller the value was ignored.
    if (8 == variableId) {
      setViewModel((com.pelviro.product.page.course.viewmodel.CourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelviro.product.page.course.viewmodel.CourseViewModel ViewModel) {
    // Only the reference changes: no flag is set and no rebind is requested, so this call does not
    // schedule executeBindings.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are observed, so no change here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the pending state. mViewModel is not read during the pass.
      mDirtyFlags = 0;
    }
  }
}
