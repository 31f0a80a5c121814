/*
 * Binds a list of HotKeywordBean items into the item_keyword layout and shows each keyword as the
 * tag text. When the adapter is built with isFind set, it also sets each root's left margin so
 * that only the first tag is indented.
 */
package com.pelviro.product.page.find;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.databinding.ItemKeywordBinding;
import com.pelviro.product.entity.HotKeywordBean;

/**
 * 描述: 热门标签适配器
 */
public class HotKeywordAdapter extends BaseSingleBindingAdapter<HotKeywordBean, ItemKeywordBinding> {
    /**
     * Set only through the two-argument constructor. When it is false, the margins from the layout
     * are left untouched.
     */
    private  boolean isFind = false;//是否发现页面添加的热门标签

    public HotKeywordAdapter(Context context) {
        super(context);
    }

    public HotKeywordAdapter(Context context,boolean isFind) {
        super(context);
        this.isFind=isFind;
    }
    @Override
    protected void onBindItem(ItemKeywordBinding binding, final int position) {
        final HotKeywordBean bean = mItems.get(position);
        binding.executePendingBindings();
        binding.tvTag.setText(bean.getKeyword());

        // The cast holds only while clRoot is the direct child of the RecyclerView, since only
        // then are its params RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.clRoot.getLayoutParams();
        if(isFind){
            if (position==0){
                layoutParams.leftMargin= DensityUtil.dipToPx(mContext, 23);
            }else{
                // Other positions are reset to 0 because a recycled view that last showed position
                // 0 would otherwise keep its 23dp indent.
                layoutParams.leftMargin=DensityUtil.dipToPx(mContext, 0);
            }
            binding.clRoot.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_keyword;
    }

}
