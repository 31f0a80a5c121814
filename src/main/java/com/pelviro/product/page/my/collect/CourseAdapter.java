/*
 * Binds each collected course to a card. The nested course object goes into the data binding,
 * while the cover image, lecturer name and count text are set by hand. The type passed at
 * construction picks which count text each card shows.
 */
package com.pelviro.product.page.my.collect;

import android.content.Context;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemCollectBinding;
import com.pelviro.product.entity.CourseBean;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.entity.LecturerVOBean;

public class CourseAdapter extends BaseSingleBindingAdapter<CourseBean, ItemCollectBinding> {

  private int type;

  public CourseAdapter(Context context, int type) {
    super(context);
    this.type = type;
  }

  @Override
  protected void onBindItem(ItemCollectBinding binding, int position) {
    CourseVOBean bean = mItems.get(position).getCourseVO();
    binding.setModel(bean);
    binding.executePendingBindings();
    LecturerVOBean lecturer = bean.getLecturerVO();
    GenericDraweeHierarchy hierarchy = binding.ivCourse.getHierarchy();
    // The scale type is set before the cover loads, so the image stretches to fill the view; the
    // corner radius is 22dp converted to device pixels.
    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
    binding.ivCourse.setHierarchy(hierarchy);
    FrescoUtils.showfilletPic(bean.getListCoverUrl(), binding.ivCourse, DensityUtil.dipToPx(mContext, 22f));
    binding.tvLecturer.setText(lecturer.getNameSpeak());
    // Type 0, which CollectActivity passes, shows the finished-and-count text; any other value
    // shows progress.
    if (type == 0) {
      binding.tvLearnCount.setText(bean.getFinishAndNum());
    } else {
      binding.tvLearnCount.setText(bean.getFinishProgress());
    }
  }

  @Override
  protected int getItemLayout() {
    return R.layout.item_collect;
  }

}
