/*
 * Lists areas and highlights the one whose key matches currKey. That row gets an accent text color
 * and a visible check icon, and every other row hides the icon.
 */
package com.pelviro.product.page.my.info;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemAreaBinding;
import com.pelviro.product.entity.AreaBean;

public class SelectAdapter extends BaseSingleBindingAdapter<AreaBean, ItemAreaBinding> {
    private String currKey;

    public SelectAdapter(Context context) {
        super(context);
    }

    public String getCurrKey() {
        return currKey;
    }

    public void setCurrKey(String currKey) {
        this.currKey = currKey;
        // Every row is rebound, so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemAreaBinding binding, int i) {
        AreaBean item = mItems.get(i);
        binding.setModel(item);
        // Applies the model to the views right away in this bind pass, before the selection
        // styling below is set.
        binding.executePendingBindings();

        // Compared with equals on the item's key, so a null currKey matches no row and every row
        // shows the unselected style.
        if (item.getKey().equals(currKey)) {
            binding.tvArea.setTextColor(Color.parseColor("#AF9FFF"));
            binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            binding.tvArea.setTextColor(Color.parseColor("#DEFFFFFF"));
            binding.ivSelected.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_area;
    }
}
