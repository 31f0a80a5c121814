/*
 * Binds each BuyWayBean to a row inflated from item_buy_way and shows only its platform text in
 * tvWay; the list comes from BaseSingleBindingAdapter through mItems. Pending bindings are flushed
 * before the text is set.
 */
package com.pelviro.product.page.course;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemBuyWayBinding;
import com.pelviro.product.entity.BuyWayBean;

public class BuyWayAdapter extends BaseSingleBindingAdapter<BuyWayBean, ItemBuyWayBinding> {

    public BuyWayAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onBindItem(ItemBuyWayBinding binding, int position) {
        BuyWayBean buyWayBean = mItems.get(position);
        binding.executePendingBindings();
        binding.tvWay.setText(buyWayBean.getPlatform());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_buy_way;
    }
}
