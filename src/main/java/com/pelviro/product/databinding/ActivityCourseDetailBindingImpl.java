/*
 * Binds the course detail screen's views to a CourseViewModel. The constructor maps the inflated
 * view tree into a 31-slot array, hands the views to the superclass and schedules a full bind.
 * Replacing the view model, or setting any of its five observable string fields, sets bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits, reads only the fields whose bits
 * are set, and pushes their text, plus one visibility, to the matching TextViews. Edits typed into
 * five TextViews flow back into the view model through inverse listeners, and taps on the
 * collection and share icons reach the view model through _internalCallbackOnClick.
 */
package com.pelviro.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelviro.product.R;

/**
 * Implementing the click Listener interface lets each callback OnClickListener built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding implements com.pelviro.product.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings need to be set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots in the
        // bindings array, filling slots 13 to 30. Slot 0 is the root, and slots 1 to 12 are found
        // through the tags on views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_video, 13);
        sViewsWithIds.put(R.id.video_view, 14);
        sViewsWithIds.put(R.id.cl_mute, 15);
        sViewsWithIds.put(R.id.iv_mute, 16);
        sViewsWithIds.put(R.id.iv_display, 17);
        sViewsWithIds.put(R.id.nsv_content, 18);
        sViewsWithIds.put(R.id.view_top, 19);
        sViewsWithIds.put(R.id.lay_top, 20);
        sViewsWithIds.put(R.id.cl_bottom, 21);
        sViewsWithIds.put(R.id.iv_author_header, 22);
        sViewsWithIds.put(R.id.cl_make_star, 23);
        sViewsWithIds.put(R.id.rating_bar, 24);
        sViewsWithIds.put(R.id.tv_course_des, 25);
        sViewsWithIds.put(R.id.rv_get_list, 26);
        sViewsWithIds.put(R.id.rv_course, 27);
        sViewsWithIds.put(R.id.bottom_video_view, 28);
        sViewsWithIds.put(R.id.lay_toolbar, 29);
        sViewsWithIds.put(R.id.iv_back, 30);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 (source id 1) is attached to the collection icon and mCallback4 (source id 2) to
     * the share icon. Both are final and are created once, in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, covering slots 0 to 30: the root, twelve tagged views and eighteen
        // views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks, matching local ids 0 to 4
        // in onFieldChange and updateRegistration. The view casts must follow the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 5
            , (com.pelviro.product.common.widget.VideoBottomView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.minminaya.widget.GeneralRoundFrameLayout) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.hedgehog.ratingbar.RatingBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView) bindings[14]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that mapBindings used to find these views, so the tag slot on each view
        // is free again.
        this.ivCollection.setTag(null);
        this.ivShare.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.tvAuthorDes.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvBuyCourse.setTag(null);
        this.tvBuyMember.setTag(null);
        this.tvCourseNum.setTag(null);
        this.tvEvaluateTitle.setTag(null);
        this.tvRatingDes.setTag(null);
        this.tvStudyNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWillTitle.setTag(null);
        // Stores this binding on the root view so the data binding utilities can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.pelviro.product.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelviro.product.generated.callback.OnClickListener(this, 1);
        // Runs last, so that the first bind, which attaches the listeners on the full-bind bit,
        // finds both callbacks already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the value becomes exactly the full-bind bit. Because
                // 0x40 is part of every field mask in executeBindings (for example 0x40 & 0x61 is
                // 0x40, not 0), one full bind reads all five fields and re-attaches every
                // listener.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. There are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for viewModel, and notifyPropertyChanged uses the same id. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.pelviro.product.page.course.viewmodel.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelviro.product.page.course.viewmodel.CourseViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next pass is sure to read the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all five field masks (0x61, 0x62, 0x64, 0x68, 0x70). Swapping the
            // model therefore re-reads every field and moves every registration onto the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration reports a change.
        // localFieldId is the slot that was passed to updateRegistration. Returning true makes the
        // superclass schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseStudyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthorDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseNumber(androidx.databinding.ObservableField<java.lang.String> viewModelCourseNumber
, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-object id. Any other id is
        // ignored and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 stands for courseNumber. It selects only the courseNumber read and
                    // the tvCourseNum update in the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseAuthor(androidx.databinding.ObservableField<java.lang.String> viewModelCourseAuthor
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 stands for courseAuthor, which feeds tvAuthorName.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> viewModelCourseName
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 stands for courseName, which feeds tvTitle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseStudyNumber(androidx.databinding.ObservableField<java.lang.String> viewModelCourseStudyNumber
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 stands for courseStudyNumber, which feeds tvStudyNumber.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorDes(androidx.databinding.ObservableField<java.lang.String> viewModelAuthorDes
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 stands for authorDes, which drives both the text and the visibility
                    // of tvAuthorDes.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives while
            // the views are being updated then sets fresh bits and schedules another pass, instead
            // of being wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseNumberGet = null;
        java.lang.String viewModelAuthorDesGet = null;
        int textUtilsIsEmptyViewModelAuthorDesGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCourseAuthorGet = null;
        // mViewModel is read once into a local, so a setViewModel call during the pass cannot mix
        // two models within one bind.
        com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel = mViewModel;
        java.lang.String viewModelCourseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseAuthor = null;
        java.lang.String viewModelCourseStudyNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseStudyNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorDes = null;

        // 0x7f covers bits 0 to 6, meaning every field bit, the model bit and the full-bind bit.
        // When none is set, all the reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is courseNumber (0x1), the model (0x20) and the full bind (0x40). For
                // example, courseNumber.set("12") marks 0x1; in the next pass only this block and
                // the tvCourseNum update run, because 0x1 & 0x62 and the other masks are 0.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.courseNumber
                        viewModelCourseNumber = viewModel.courseNumber;
                    }
                    // This runs even when the field is null, so the listener moves to the current
                    // model's field or is dropped. Changes to a replaced model's field then stop
                    // marking this binding dirty.
                    updateRegistration(0, viewModelCourseNumber);

                    if (viewModelCourseNumber != null) {
                        // read viewModel.courseNumber.get()
                        viewModelCourseNumberGet = viewModelCourseNumber.get();
                    }
                }
                // The same pattern is repeated for courseAuthor under mask 0x62.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.courseAuthor
                        viewModelCourseAuthor = viewModel.courseAuthor;
                    }
                    updateRegistration(1, viewModelCourseAuthor);

                    if (viewModelCourseAuthor != null) {
                        // read viewModel.courseAuthor.get()
                        viewModelCourseAuthorGet = viewModelCourseAuthor.get();
                    }
                }
                // The same pattern is repeated for courseName under mask 0x64.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.courseName
                        viewModelCourseName = viewModel.courseName;
                    }
                    updateRegistration(2, viewModelCourseName);

                    if (viewModelCourseName != null) {
                        // read viewModel.courseName.get()
                        viewModelCourseNameGet = viewModelCourseName.get();
                    }
                }
                // The same pattern is repeated for courseStudyNumber under mask 0x68.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.courseStudyNumber
                        viewModelCourseStudyNumber = viewModel.courseStudyNumber;
                    }
                    updateRegistration(3, viewModelCourseStudyNumber);

                    if (viewModelCourseStudyNumber != null) {
                        // read viewModel.courseStudyNumber.get()
                        viewModelCourseStudyNumberGet = viewModelCourseStudyNumber.get();
                    }
                }
                // Besides the text, this block works out the visibility of the description.
                // TextUtils.isEmpty is true for both null and "", so a missing model, a missing
                // field or an empty string all give View.GONE; "Hi" gives View.VISIBLE.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.authorDes
                        viewModelAuthorDes = viewModel.authorDes;
                    }
                    updateRegistration(4, viewModelAuthorDes);

                    if (viewModelAuthorDes != null) {
                        // read viewModel.authorDes.get()
                        viewModelAuthorDesGet = viewModelAuthorDes.get();
                    }


                    // read TextUtils.isEmpty(viewModel.authorDes.get())
                    boolean textUtilsIsEmptyViewModelAuthorDesGet = android.text.TextUtils.isEmpty(viewModelAuthorDesGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(textUtilsIsEmptyViewModelAuthorDesGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read TextUtils.isEmpty(viewModel.authorDes.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyViewModelAuthorDesGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelAuthorDesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The full-bind bit is set only by invalidateAll. Click handlers, text watchers and fixed
        // resource strings are therefore attached once per full bind, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.ivCollection, mCallback3);
            com.pelviro.product.common.util.ViewBindingAdapter.setOnClick(this.ivShare, mCallback4);
            // Only the text-changed inverse listener is passed, with the three plain callbacks set
            // to null. Edits to tvAuthorDes are then written back into viewModel.authorDes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAuthorDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAuthorDesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAuthorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAuthorNameandroidTextAttrChanged);
            // Fixed labels come from string resources through the app's own setText adapter, not
            // from the view model.
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvBuyCourse, this.tvBuyCourse.getResources().getString(R.string.buy_course));
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvBuyMember, this.tvBuyMember.getResources().getString(R.string.buy_member));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCourseNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCourseNumandroidTextAttrChanged);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvEvaluateTitle, this.tvEvaluateTitle.getResources().getString(R.string.do_you_satisfy_this_course));
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvRatingDes, this.tvRatingDes.getResources().getString(R.string.do_not_make_score));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudyNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudyNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvWillTitle, this.tvWillTitle.getResources().getString(R.string.you_will_get));
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // read in this pass. Without this, the local would still be null and the view would be
        // blanked.
        if ((dirtyFlags & 0x70L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvAuthorDes, viewModelAuthorDesGet);
            // Setting the visibility together with the text hides an empty description in the same
            // pass.
            this.tvAuthorDes.setVisibility(textUtilsIsEmptyViewModelAuthorDesGetViewGONEViewVISIBLE);
        }
        // tvAuthorName gets courseAuthor when bit 0x2, the model or the full bind is dirty.
        if ((dirtyFlags & 0x62L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvAuthorName, viewModelCourseAuthorGet);
        }
        // tvCourseNum gets courseNumber under mask 0x61.
        if ((dirtyFlags & 0x61L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvCourseNum, viewModelCourseNumberGet);
        }
        // tvStudyNumber gets courseStudyNumber under mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvStudyNumber, viewModelCourseStudyNumberGet);
        }
        // tvTitle gets courseName under mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvTitle, viewModelCourseNameGet);
        }
    }

    /**
     * sourceId comes from the callback's constructor argument: 1 is the collection icon and 2 is
     * the share icon. When there is no view model, the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The view model handles sharing; the binding only forwards the tap.
                    viewModel.clickShare();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The view model handles collecting the course; the binding only forwards the
                    // tap.
                    viewModel.clickCollection();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAuthorDesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of tvAuthorDes and stores it in viewModel.authorDes. That set
        // notifies the field's listeners, this binding among them, which marks bit 0x10 and
        // schedules another pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.authorDes.get()
            //         is viewModel.authorDes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAuthorDes);
            // localize variables for thread safety
            // viewModel
            com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel = mViewModel;
            // viewModel.authorDes != null
            boolean viewModelAuthorDesJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When the model or its field is null, the edit is dropped and nothing is written
            // back.
            if (viewModelJavaLangObjectNull) {

                // viewModel.authorDes != null
                viewModelAuthorDesJavaLangObjectNull = (viewModel.authorDes) != (null);
                if (viewModelAuthorDesJavaLangObjectNull) {
                    viewModel.authorDes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Instance field initializers like this one run right after the superclass constructor
     * returns, so the listener already exists when invalidateAll is called. It carries
     * tvAuthorName's text back into courseAuthor.
     */
    private androidx.databinding.InverseBindingListener tvAuthorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.courseAuthor.get()
            //         is viewModel.courseAuthor.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAuthorName);
            // localize variables for thread safety
            // viewModel.courseAuthor != null
            boolean viewModelCourseAuthorJavaLangObjectNull = false;
            // viewModel
            com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.courseAuthor != null
                viewModelCourseAuthorJavaLangObjectNull = (viewModel.courseAuthor) != (null);
                if (viewModelCourseAuthorJavaLangObjectNull) {
                    viewModel.courseAuthor.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries tvCourseNum's text back into courseNumber, with the same null checks.
     */
    private androidx.databinding.InverseBindingListener tvCourseNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.courseNumber.get()
            //         is viewModel.courseNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCourseNum);
            // localize variables for thread safety
            // viewModel.courseNumber != null
            boolean viewModelCourseNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.courseNumber != null
                viewModelCourseNumberJavaLangObjectNull = (viewModel.courseNumber) != (null);
                if (viewModelCourseNumberJavaLangObjectNull) {
                    viewModel.courseNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries tvStudyNumber's text back into courseStudyNumber, with the same null checks.
     */
    private androidx.databinding.InverseBindingListener tvStudyNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.courseStudyNumber.get()
            //         is viewModel.courseStudyNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStudyNumber);
            // localize variables for thread safety
            // viewModel.courseStudyNumber != null
            boolean viewModelCourseStudyNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.courseStudyNumber != null
                viewModelCourseStudyNumberJavaLangObjectNull = (viewModel.courseStudyNumber) != (null);
                if (viewModelCourseStudyNumberJavaLangObjectNull) {
                    viewModel.courseStudyNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries tvTitle's text back into courseName, with the same null checks.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.courseName.get()
            //         is viewModel.courseName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel.courseName != null
            boolean viewModelCourseNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelviro.product.page.course.viewmodel.CourseViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.courseName != null
                viewModelCourseNameJavaLangObjectNull = (viewModel.courseName) != (null);
                if (viewModelCourseNameJavaLangObjectNull) {
                    viewModel.courseName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.courseNumber
        flag 1 (0x2L): viewModel.courseAuthor
        flag 2 (0x4L): viewModel.courseName
        flag 3 (0x8L): viewModel.courseStudyNumber
        flag 4 (0x10L): viewModel.authorDes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.authorDes.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.authorDes.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
