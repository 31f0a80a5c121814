/*
 * Binds CourseBean items to course cards whose width is a fixed share of the screen. Each card
 * shows a rounded FIT_XY cover, the lecturer name and a learn-count line whose text depends on the
 * type given at construction.
 */
package com.pelviro.product.page.course;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemCourseBinding;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.LecturerVOBean;

public class CourseAdapter extends BaseSingleBindingAdapter<CourseBean, ItemCourseBinding> {
    private int type;

    public CourseAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onBindItem(ItemCourseBinding binding, int position) {
        // Multiplying before dividing keeps the share from becoming zero under integer division; a
        // 1080 px wide screen gives 1080 * 169 / 375 = 486 px.
        binding.clContainer.getLayoutParams().width = DensityUtil.getScreenWidth(mContext) * 169 / 375;
        CourseVOBean courseBean = mItems.get(position).getCourseVO();
        binding.setModel(courseBean);
        binding.executePendingBindings();
        LecturerVOBean lecturerVO = courseBean.getLecturerVO();
        GenericDraweeHierarchy hierarchy = binding.ivCourse.getHierarchy();
        // The scale type is set on the hierarchy before loading, so the cover stretches to fill
        // the frame with its 22 dp corner radius.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        binding.ivCourse.setHierarchy(hierarchy);
        FrescoUtils.showfilletPic(courseBean.getListCoverUrl(), binding.ivCourse, DensityUtil.dipToPx(mContext, 22));
        binding.tvLecturer.setText(lecturerVO.getNameSpeak());
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) binding.clRoot.getLayoutParams();
        if (position == 0) {
            param.leftMargin = DensityUtil.dipToPx(mContext, 14);
        } else {
            // The margin is reset to 0 for other positions because a recycled first-row view would
            // otherwise keep its 14 dp margin.
            param.leftMargin = DensityUtil.dipToPx(mContext, 0);
        }
        // Type 0 shows getFinishAndNum, and any other value shows getFinishProgress.
        if (type == 0) {
            binding.tvLearnCount.setText(courseBean.getFinishAndNum());
        } else {
            binding.tvLearnCount.setText(courseBean.getFinishProgress());
        }

        binding.clRoot.setLayoutParams(param);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_course;
    }
}
