/*
 * Lists lessons with two row kinds, chosen by each bean's view type. Type 0 is a lesson card with
 * a rounded cover, an index label, title, profile and a status icon; type 1 is a fold row showing
 * the stored total. canPlay and total are set from outside and only read during binding, so they
 * should be set before the list is refreshed.
 */
package com.pelviro.product.page.course;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseBindingViewHolder;
import com.pelviro.product.common.adapter.BaseMultiBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.common.util.ToChineseNumUtils;
import com.pelviro.product.databinding.ItemCourseDisplayBinding;
import com.pelviro.product.databinding.ItemCourseFoldBinding;
import com.pelviro.product.entity.LessonVOSBean;

public class ClassAdapter extends BaseMultiBindingAdapter<LessonVOSBean, ViewDataBinding> {

    /**
     * When false, non-trial lessons get a selected status icon unless the user is level 2.
     */
    private boolean canPlay;
    private int total;

    public ClassAdapter(Context mContext) {
        super(mContext);
    }

    public void setCanPlay(boolean b) {
        canPlay = b;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getViewType();
    }

    public void setTotal(int total) {
        this.total = total;
    }

    //课程类
    @Override
    protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position) {
        LessonVOSBean lessonBean = mItems.get(position);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            ItemCourseDisplayBinding binding = (ItemCourseDisplayBinding) holder.getBinding();
            binding.executePendingBindings();
            FrescoUtils.showfilletPic(lessonBean.getCoverUrl(), binding.ivDisplay, DensityUtil.dipToPx(mContext, 10));
            // trySee 1 picks the first-free label format and anything else the plain index format;
            // both insert sn after passing it through numberToChinese.
            if (lessonBean.getTrySee() == 1) {
                binding.tvIndexCourse.setText(String.format(getString(R.string.format_class_first_free), ToChineseNumUtils.numberToChinese(lessonBean.getSn())));
            } else {
                binding.tvIndexCourse.setText(String.format(getString(R.string.format_class_index), ToChineseNumUtils.numberToChinese(lessonBean.getSn())));
            }
            binding.tvTitle.setText(lessonBean.getTitleCn());
            binding.tvContent.setText(lessonBean.getProfileCn());
            // Level 2 users never get a selected icon. Otherwise, trySee 0 with canPlay false
            // gives a selected icon, and trySee 1 gives an unselected one.
            if (AppApplication.getInstance().getUserInfoBean() != null && AppApplication.getInstance().getUserInfoBean().getLevel() == 2) {
                binding.ivStatus.setSelected(false);
            } else {
                binding.ivStatus.setSelected(lessonBean.getTrySee() == 0 && !canPlay);
            }
            // The card click is wired only when a listener is set.
            if (mItemClickListener != null) {
                addClick(binding.getRoot(), v -> {
                    mItemClickListener.onItemClick(lessonBean, position);
                });
            }
        } else {
            ItemCourseFoldBinding binding = (ItemCourseFoldBinding) holder.getBinding();
            binding.executePendingBindings();
            binding.tvDes.setText(String.format(getString(R.string.format_class_fold), total));
            addClick(binding.getRoot(), v -> {
                mItemClickListener.onItemClick(lessonBean, position);
            });
        }
    }

    @Override
    protected int getItemLayout(int viewType) {
        // Type 1 uses the fold layout; 0 and any other type use the lesson card layout.
        if (viewType == 0)
            return R.layout.item_course_display;
        else if (viewType == 1) {
            return R.layout.item_course_fold;
        }
        return R.layout.item_course_display;
    }
}
