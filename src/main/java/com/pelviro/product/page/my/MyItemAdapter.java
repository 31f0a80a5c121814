/*
 * Binds each MineItemBean into an item_mine cell. A cell whose item needs permission is hidden
 * while nobody is logged in. An item named "占位" only has its background hidden, and every other
 * item gets its icon, name and red dot, which shows only when isShowRed is true.
 */
package com.pelviro.product.page.my;

import android.content.Context;
import android.view.View;

import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemMineBinding;
import com.pelviro.product.entity.MineItemBean;

public class MyItemAdapter extends BaseSingleBindingAdapter<MineItemBean, ItemMineBinding> {

    public MyItemAdapter(Context context) {
        super(context);

    }

    @Override
    protected void onBindItem(ItemMineBinding binding, int position) {
        MineItemBean data = mItems.get(position);
        binding.executePendingBindings();
        if (data.isPermission() && !AppApplication.isLogin()) {
            // INVISIBLE rather than GONE keeps the cell's space, so the rows of the flexbox grid
            // keep their spacing.
            binding.getRoot().setVisibility(View.INVISIBLE);
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        if ("占位".equals(data.getName())) {
            binding.bg.setVisibility(View.INVISIBLE);
        } else {
            binding.icon.setImageResource(data.getIconResId());
            binding.name.setText(data.getName());
            int visible = data.isShowRed() ? View.VISIBLE : View.GONE;
            binding.hasNew.setVisibility(visible);
            binding.bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_mine;
    }
}
