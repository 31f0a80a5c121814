/*
 * Binds ProductPageBean items into new-product cards that show a rounded cover, the Chinese title
 * and the lecturer name. Card width scales with the screen, and the first card gets a wider left
 * margin than the rest.
 */
package com.pelviro.product.page.find;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemFindNewProductBinding;
import com.pelviro.product.entity.ProductPageBean;

/**
 * 描述: 新产品适配器
 */
public class NewProductAdapter extends BaseSingleBindingAdapter<ProductPageBean, ItemFindNewProductBinding> {

    public NewProductAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemFindNewProductBinding binding, final int position) {
        final ProductPageBean bean = mItems.get(position);

        binding.executePendingBindings();
        ViewGroup.LayoutParams params = binding.clContainer.getLayoutParams();
        // The card is 220/375 of the screen width, so a 1080px screen gives 1080*220/375 = 633px.
        params.width=DensityUtil.getScreenWidth(mContext)*220/375;

        FrescoUtils.showfilletPic(bean.getCoverUrl(),binding.ivCourse, DensityUtil.dipToPx(mContext,22));
        binding.tvCourseTitle.setText(bean.getTitleCn());
        binding.tvLecturer.setText(bean.getLecturerName());

        // This cast to RecyclerView.LayoutParams holds only while clContent is the item's root
        // view.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.clContent.getLayoutParams();
        if (position==0){
            layoutParams.leftMargin= DensityUtil.dipToPx(mContext, 23);
        }else{
            // Both branches set a value so that recycled views never keep the 23dp margin of the
            // first item. Later cards are spaced 12dp apart.
            layoutParams.leftMargin=DensityUtil.dipToPx(mContext, 12);
        }
        binding.clContent.setLayoutParams(layoutParams);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_find_new_product;
    }

}
