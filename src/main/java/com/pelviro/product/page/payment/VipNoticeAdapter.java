/*
 * List adapter that shows each string of a VIP notice list in an item_vip_notice row through data
 * binding.
 */
package com.pelviro.product.page.payment;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemVipNoticeBinding;

public class VipNoticeAdapter extends BaseSingleBindingAdapter<String, ItemVipNoticeBinding> {

    public VipNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_vip_notice;
    }

    @Override
    protected void onBindItem(ItemVipNoticeBinding binding, int position) {
        binding.setModel(mItems.get(position));
        // Applies the bound string at once, so the row is correct before it is drawn or recycled.
        binding.executePendingBindings();
    }
}
