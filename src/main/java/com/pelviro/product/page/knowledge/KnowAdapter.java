/*
 * Fills each item_know row from a CourseVOBean: the bean is handed to data binding, the cover is
 * loaded with rounded corners, and the lecturer's name is set directly on its text view.
 */
package com.pelviro.product.page.knowledge;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemKnowBinding;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.LecturerVOBean;

public class KnowAdapter extends BaseSingleBindingAdapter<CourseVOBean, ItemKnowBinding> {
    public KnowAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemKnowBinding binding, int position) {
        CourseVOBean courseBean = mItems.get(position);
        binding.setCourseBean(courseBean);
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item's data.
        binding.executePendingBindings();
        // The 13 dp corner radius is converted for screen density, e.g. 39 px at density 3.
        FrescoUtils.showfilletPic(courseBean.getSearchCoverUrl(), binding.ivBg, DensityUtil.dipToPx(mContext, 13f));
        LecturerVOBean lecturerVO = courseBean.getLecturerVO();
        binding.tvLecturerName.setText(lecturerVO.getNameSpeak());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_know;
    }
}
