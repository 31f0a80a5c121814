/*
 * Binds each BenefitBean to a row inflated from item_benefit, writing only its content text into
 * tvName; the item list and view holders come from BaseSingleBindingAdapter, and items are read
 * here through mItems.
 */
package com.pelviro.product.page.course;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemBenefitBinding;
import com.pelviro.product.entity.BenefitBean;

public class BenefitAdapter extends BaseSingleBindingAdapter<BenefitBean, ItemBenefitBinding> {

    public BenefitAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onBindItem(ItemBenefitBinding binding, int position) {
        BenefitBean benefitBean = mItems.get(position);
        binding.tvName.setText(benefitBean.getContent());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_benefit;
    }
}
