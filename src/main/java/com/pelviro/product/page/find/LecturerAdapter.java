/*
 * Shows a horizontal row of lecturer avatars, one per CourseBean, with one position marked as
 * selected. currPosition holds the selection: setCurrPosition changes it and redraws every item,
 * and refresh resets it to the first item before loading new data. Binding draws the selected
 * avatar at full opacity with a light-blue circular border and dims the others to 60%.
 */
package com.pelviro.product.page.find;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemFindLecturerBinding;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.LecturerVOBean;

import java.util.List;

/**
 * 描述: 讲师适配器
 */
public class LecturerAdapter extends BaseSingleBindingAdapter<CourseBean, ItemFindLecturerBinding> {
    /**
     * Index of the selected item, 0 by default. A value outside the list leaves every item dimmed.
     */
    int currPosition = 0;

    public LecturerAdapter(Context context) {
        super(context);
    }
    @Override
    public void refresh(List<CourseBean> items){
        // The selection is reset before the base refresh so that the new items bind with the first
        // one selected.
        currPosition = 0;
        super.refresh(items);
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
        // A full redraw is used because both the old and the new selected rows change how they
        // look.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemFindLecturerBinding binding, final int position) {
        final CourseBean bean = mItems.get(position);
        final LecturerVOBean lecturerVOBean = bean.getCourseVO().getLecturerVO();
        binding.executePendingBindings();

        ViewGroup.LayoutParams params = binding.ivLecturer.getLayoutParams();
        // The avatar is a square with a side of 63/375 of the screen width, so a 1080px-wide
        // screen gives 181px.
        params.width= DensityUtil.getScreenWidth(mContext)*63/375;
        params.height= DensityUtil.getScreenWidth(mContext)*63/375;


        if (position==currPosition){
            FrescoUtils.showCirclePic(lecturerVOBean.getAvatarUrl(),binding.ivLecturer, DensityUtil.dipToPx(mContext,2),Color.parseColor("#E1F5FE"));
            binding.getRoot().setAlpha(1.0f);
        }else{
            binding.getRoot().setAlpha(0.6f);
            FrescoUtils.showCirclePic(lecturerVOBean.getAvatarUrl(),binding.ivLecturer);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.clRoot.getLayoutParams();
        // Only the first item gets a 16dp left inset. Others are set back to 0 so that recycled
        // views lose it.
        if (position==0){
            layoutParams.leftMargin= DensityUtil.dipToPx(mContext, 16);
        }else{
            layoutParams.leftMargin=DensityUtil.dipToPx(mContext, 0);
        }
        binding.clRoot.setLayoutParams(layoutParams);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_find_lecturer;
    }

}
