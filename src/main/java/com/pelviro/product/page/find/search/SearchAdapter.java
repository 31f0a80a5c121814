/*
 * Binds one CourseVOBean from the adapter's item list to each item_search row. It first hands the
 * bean to the row's data binding. It then fills the cover image and the title, learner count,
 * lesson count, price and lecturer name views from that same bean.
 */
package com.pelviro.product.page.find.search;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemSearchBinding;
import com.pelviro.product.entity.CourseVOBean;

public class SearchAdapter extends BaseSingleBindingAdapter<CourseVOBean, ItemSearchBinding> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_search;
    }

    @Override
    protected void onBindItem(ItemSearchBinding binding, int position) {
        CourseVOBean courseVOBean = mItems.get(position);
        binding.setCourseBean(courseVOBean);
        // Flushing the binding at once means its update cannot run later and replace the texts set
        // below.
        binding.executePendingBindings();

        FrescoUtils.showfilletPic(courseVOBean.getSearchCoverUrl(), binding.ivBg, DensityUtil.dipToPx(mContext, 13.0F));
        binding.tvCourseTitle.setText(courseVOBean.getTitle());
        binding.tvLearnCount.setText(courseVOBean.getCourseIndicators().getBuyCountValue());
        binding.tvCourseCount.setText(courseVOBean.getLessonCountSpeak());
        binding.tvCoursePrice.setText(courseVOBean.getPriceValue());
        binding.tvLecturerName.setText(courseVOBean.getLecturerVO().getNameSpeak());
    }
}
