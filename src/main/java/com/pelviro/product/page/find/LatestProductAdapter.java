/*
 * Draws one product's horizontal strip: a course card at the first position, lesson cards in
 * between, and a button at the last. The view type depends on position alone, and getItemLayout
 * maps each type to its layout. The course card reads the CourseVOBean, cover URL and profile text
 * given to the constructor, while lesson cards read the LessonVOSBean from the list entry at their
 * position. Every card's click passes a new empty LastCourseMapBean and its position to the shared
 * item click listener.
 */
package com.pelviro.product.page.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseBindingViewHolder;
import com.pelviro.product.common.adapter.BaseMultiBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemFindButtonBinding;
import com.pelviro.product.databinding.ItemFindLatestCourseBinding;
import com.pelviro.product.databinding.ItemFindLatestProductBinding;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.LatestProductBean;
import com.pelviro.product.entity.LecturerVOBean;
import com.pelviro.product.entity.LessonVOSBean;

/**
 * 描述: 发现页-最新课包中最新产品适配器
 */
public class LatestProductAdapter extends BaseMultiBindingAdapter<LatestProductBean.LastCourseMapBean, ViewDataBinding> {
    private String mCoverUrl;
    private String mProfileCn;
    private CourseVOBean mCourseVOBean;
    /**
     * View type codes returned by getItemViewType and matched in getItemLayout and onBindItem.
     */
    private int TYPE_COURSE=1;
    private int TYPE_LESSON=2;
    private int TYPE_BUTTON=3;
    public LatestProductAdapter(Context context, CourseVOBean bean,String coverUrl,String profileCn) {
        super(context);
        mCourseVOBean = bean;
        mCoverUrl = coverUrl;
        mProfileCn = profileCn;
    }


    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return TYPE_COURSE;
        }else if (position==getItemCount()-1){
            return TYPE_BUTTON;
        }else{
            return TYPE_LESSON;
        }
    }

    @Override
    protected int getItemLayout(int viewType) {
        if (viewType==TYPE_LESSON){
            return R.layout.item_find_latest_product;
        }else if (viewType==TYPE_COURSE){
            return R.layout.item_find_latest_course;
        }else{
            return R.layout.item_find_button;
        }

    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, final int position) {
        if (getItemViewType(position)==TYPE_COURSE){
            ItemFindLatestCourseBinding binding = (ItemFindLatestCourseBinding) holder.getBinding();
            binding.tvCourseTitle.setText(mCourseVOBean.getTitle());
            // Shows the placeholder text when the profile is null or empty.
            binding.tvDescription.setText(TextUtils.isEmpty(mProfileCn)?"暂无":mProfileCn);
            FrescoUtils.showfilletPic(mCoverUrl,binding.ivCourse, DensityUtil.dipToPx(mContext,22));

            LecturerVOBean lecturerVO = mCourseVOBean.getLecturerVO();
            binding.tvLecturer.setText(lecturerVO.getName());

            binding.tvLearnCount.setText(mCourseVOBean.getCourseIndicators().getBuyCountValue());
            binding.tvCourseCount.setText(mCourseVOBean.getLessonCountSpeak());

            ViewGroup.LayoutParams params = binding.clContainer.getLayoutParams();
            // The card is 320/375 of the screen width, so a 1080px screen gives 1080*320/375 =
            // 921px. Multiplying before dividing keeps the integer math from truncating the
            // fraction to zero.
            params.width= DensityUtil.getScreenWidth(mContext)*320/375;
            // The listener gets a new empty bean rather than the list entry, so the position is
            // the only thing that tells the clicks apart.
            addClick(binding.getRoot(), o -> mItemClickListener.onItemClick(new LatestProductBean.LastCourseMapBean(),position));

        }else if (getItemViewType(position)==TYPE_LESSON){
            ItemFindLatestProductBinding binding = (ItemFindLatestProductBinding) holder.getBinding();
            // Lesson positions index the list directly because the placeholder at index 0 keeps
            // the list in line with adapter positions.
            LatestProductBean.LastCourseMapBean lastCourseMapBean = mItems.get(position);
            binding.executePendingBindings();
            LessonVOSBean lessonVOSBean = lastCourseMapBean.getLessonVO();
            FrescoUtils.showfilletPic(lessonVOSBean.getCoverUrl(),binding.ivCourse, DensityUtil.dipToPx(mContext,16));
            binding.tvCourseTitle.setText(lessonVOSBean.getTitleCn());
            ViewGroup.LayoutParams params = binding.clContainer.getLayoutParams();
            params.width= DensityUtil.getScreenWidth(mContext)*320/375;

            addClick(binding.getRoot(), o -> mItemClickListener.onItemClick(new LatestProductBean.LastCourseMapBean(),position));
        }else if (getItemViewType(position)==TYPE_BUTTON){
            // The button carries no data; only its click is wired.
            ItemFindButtonBinding binding = (ItemFindButtonBinding) holder.getBinding();
            addClick(binding.getRoot(), o -> mItemClickListener.onItemClick(new LatestProductBean.LastCourseMapBean(),position));
        }

    }


}
