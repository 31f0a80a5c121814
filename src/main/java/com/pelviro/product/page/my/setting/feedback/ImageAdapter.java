/*
 * Shows the uploaded feedback images as items with rounded corners, each with a close button.
 * Closing removes the item from the adapter and broadcasts DELETE_FEED_IMAGE so the activity can
 * resync its list and the add button.
 */
package com.pelviro.product.page.my.setting.feedback;

import android.content.Context;
import android.view.View;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemFeedImageBinding;
import com.pelviro.product.entity.OSSResultBean;

class ImageAdapter extends BaseSingleBindingAdapter<OSSResultBean, ItemFeedImageBinding> {

    public ImageAdapter(Context context) {
        super(context);
    }


    @Override
    protected void onBindItem(ItemFeedImageBinding binding, final int i) {
        // Applies the binding right away, so the view is up to date before Fresco loads into
        // ivAvatar.
        binding.executePendingBindings();
        // The corner radius is 8dp, converted to pixels with the item's own context.
        FrescoUtils.showfilletPic(mItems.get(i).getUrl(), binding.ivAvatar, DensityUtil.dipToPx(binding.getRoot().getContext(), 8));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's list changes first, and then the event is posted, so the activity
                // reading getDataList sees the list after the removal.
                remove(i);
                LiveDataBus.get().with(IntentConstant.DELETE_FEED_IMAGE).setValue(true);
            }
        });
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_feed_image;
    }
}
