/*
 * Binds the course detail layout in a NestedScrollView, showing six string ObservableFields of a
 * CourseViewModel in six text views. setViewModel and changes to any of those fields set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then reads only the fields whose bits are set,
 * moves each field's listener onto the current field object and writes the text. Bits 0x1 to 0x20
 * stand for indexCourse, courseName, courseAuthor, courseStudyNumber, lessonDes and courseNumber
 * in that order. Bit 0x40 is the view model and 0x80 a full rebind.
 */
package com.pelviro.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviro.product.R;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;

public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 7 to 11. Slots 1 to 6 are the six text views that show model data
        // and have no entry here, and slot 0 is the root, so there are twelve slots.
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_brief_introduction, 8);
        sViewsWithIds.put(R.id.tv_extended_learning, 9);
        sViewsWithIds.put(R.id.rv_extended_learning, 10);
        sViewsWithIds.put(R.id.rv_course, 11);
    }
    private final NestedScrollView mboundView0;

    public FragmentCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching local ids 0 to 5 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 6
            , (SimpleDraweeView) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The six model-driven text views have their tags cleared like the root once mapping has
        // read them.
        this.tvAuthorName.setTag(null);
        this.tvBriefIntroductionDes.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvCourseNum.setTag(null);
        this.tvIndexCourse.setTag(null);
        this.tvStudyNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, and every text mask includes it, so the first pass reads and
                // writes all six fields.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is this layout's id for the view-model variable, and other ids return false. A value
        // of another type throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every text mask, so a new view model makes the next pass read all six
            // fields again and re-register against the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that property 8 changed, before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so its value says which of the six
        // fields changed. A true return asks for a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexCourse((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCourseAuthor((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseStudyNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLessonDes((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCourseNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndexCourse(ObservableField<String> ViewModelIndexCourse, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value changes. Any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseName(ObservableField<String> ViewModelCourseName, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseAuthor(ObservableField<String> ViewModelCourseAuthor, int fieldId) {
        // Slot 2 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseStudyNumber(ObservableField<String> ViewModelCourseStudyNumber, int fieldId) {
        // Slot 3 sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonDes(ObservableField<String> ViewModelLessonDes, int fieldId) {
        // Slot 4 sets bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseNumber(ObservableField<String> ViewModelCourseNumber, int fieldId) {
        // Slot 5 sets bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a field that changes during this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseViewModel viewModel = mViewModel;
        ObservableField<String> viewModelIndexCourse = null;
        String viewModelIndexCourseGet = null;
        ObservableField<String> viewModelCourseName = null;
        String viewModelCourseNameGet = null;
        ObservableField<String> viewModelCourseAuthor = null;
        String viewModelCourseAuthorGet = null;
        ObservableField<String> viewModelCourseStudyNumber = null;
        String viewModelCourseStudyNumberGet = null;
        ObservableField<String> viewModelLessonDes = null;
        String viewModelLessonDesGet = null;
        ObservableField<String> viewModelCourseNumber = null;
        String viewModelCourseNumberGet = null;

        // 0xff covers all eight bits; with none set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1: a full rebind, a new view model, or an indexCourse
            // change. For example, if only courseName changed the flags are 0x2, so this block is
            // skipped and only the 0xc2 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.indexCourse
                    viewModelIndexCourse = viewModel.indexCourse;
                }
                // Moves slot 0's listener onto the field just read. When the view model is null
                // the field is null, and the slot stops observing.
                updateRegistration(0, viewModelIndexCourse);
                // A null model or field leaves the string null, and that null is still passed to
                // setText below.
                if (viewModelIndexCourse != null) {
                    // read viewModel.indexCourse.get()
                    viewModelIndexCourseGet = viewModelIndexCourse.get();
                }
            }
            // 0xc2 adds the courseName bit to the full-rebind and view-model bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseName
                    viewModelCourseName = viewModel.courseName;
                }
                updateRegistration(1, viewModelCourseName);
                if (viewModelCourseName != null) {
                    // read viewModel.courseName.get()
                    viewModelCourseNameGet = viewModelCourseName.get();
                }
            }
            // 0xc4 covers courseAuthor.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseAuthor
                    viewModelCourseAuthor = viewModel.courseAuthor;
                }
                updateRegistration(2, viewModelCourseAuthor);
                if (viewModelCourseAuthor != null) {
                    // read viewModel.courseAuthor.get()
                    viewModelCourseAuthorGet = viewModelCourseAuthor.get();
                }
            }
            // 0xc8 covers courseStudyNumber.
            if ((dirtyFlags & 0xc8L) != 0) {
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
            // 0xd0 covers lessonDes.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lessonDes
                    viewModelLessonDes = viewModel.lessonDes;
                }
                updateRegistration(4, viewModelLessonDes);
                if (viewModelLessonDes != null) {
                    // read viewModel.lessonDes.get()
                    viewModelLessonDesGet = viewModelLessonDes.get();
                }
            }
            // 0xe0 covers courseNumber.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseNumber
                    viewModelCourseNumber = viewModel.courseNumber;
                }
                updateRegistration(5, viewModelCourseNumber);
                if (viewModelCourseNumber != null) {
                    // read viewModel.courseNumber.get()
                    viewModelCourseNumberGet = viewModelCourseNumber.get();
                }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view whose bit is clear keeps its text.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvIndexCourse, viewModelIndexCourseGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvCourseName, viewModelCourseNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvAuthorName, viewModelCourseAuthorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvStudyNumber, viewModelCourseStudyNumberGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvBriefIntroductionDes, viewModelLessonDesGet);
        }
        // With flags of 0x20, only this write runs and tvCourseNum gets the new courseNumber
        // value.
        if ((dirtyFlags & 0xe0L) != 0) {
            com.pelviro.product.common.util.ViewBindingAdapter.setText(this.tvCourseNum, viewModelCourseNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indexCourse
        flag 1 (0x2L): viewModel.courseName
        flag 2 (0x4L): viewModel.courseAuthor
        flag 3 (0x8L): viewModel.courseStudyNumber
        flag 4 (0x10L): viewModel.lessonDes
        flag 5 (0x20L): viewModel.courseNumber
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
