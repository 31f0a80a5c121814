/*
 * Binds each CourseVOBean to an item_find_course row, showing a rounded cover, title, lecturer
 * name, buy count and lesson count.
 */
package com.pelviro.product.page.find;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemFindCourseBinding;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.LecturerVOBean;

public class CourseAdapter extends BaseSingleBindingAdapter<CourseVOBean, ItemFindCourseBinding> {

    public CourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemFindCourseBinding binding, int position) {
        CourseVOBean data = mItems.get(position);
        // Runs pending data binding now, before the views below are set directly.
        binding.executePendingBindings();
        LecturerVOBean lecturerVOBean = data.getLecturerVO();
        // The corner radius is 22dp converted to pixels for this context's density.
        FrescoUtils.showfilletPic(data.getListCoverUrl(), binding.ivCourse, DensityUtil.dipToPx(mContext, 22.0F));
        binding.tvCourseTitle.setText(data.getTitle());
        // getLecturerVO and getCourseIndicators must be non-null, or binding this row throws.
        binding.tvLecturer.setText(lecturerVOBean.getNameSpeak());
        binding.tvLearnCount.setText(data.getCourseIndicators().getBuyCountValue());
        binding.tvCourseCount.setText(data.getLessonCountSpeak());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_find_course;
    }
}
