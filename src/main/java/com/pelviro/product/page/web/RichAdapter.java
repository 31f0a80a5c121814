/*
 * Binds each string to one row of a single-layout list, with the inherited mItems holding the
 * rows.
 */
package com.pelviro.product.page.web;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemRichBinding;

public class RichAdapter extends BaseSingleBindingAdapter<String, ItemRichBinding> {
    public RichAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemRichBinding binding, int position) {
        // Flushes pending data-binding work right away, so the row is complete before setText
        // fills it directly.
        binding.executePendingBindings();
        binding.tvItem.setText(mItems.get(position));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_rich;
    }
}
