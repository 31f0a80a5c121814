/*
 * Binds a mixed list of draft rows, where each DraftBean's own view type picks between a note row
 * (type 0) and a title row (type 1). Note rows show the English or Chinese text, the start time
 * and an optional time label, and they report taps to the item listener. Title rows bind the bean
 * and the author avatar to their layout.
 */
package com.pelviro.product.page.course;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseBindingViewHolder;
import com.pelviro.product.common.adapter.BaseMultiBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemDraftTitleBinding;
import com.pelviro.product.databinding.ItemReadDraftBinding;
import com.pelviro.product.entity.DraftBean;

public class DraftAdapter extends BaseMultiBindingAdapter<DraftBean, ViewDataBinding> {

    public DraftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getViewType();
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position) {

        DraftBean data = mItems.get(position);
        if (getItemViewType(position) ==0) {
            ItemReadDraftBinding binding = (ItemReadDraftBinding) holder.getBinding();
            binding.executePendingBindings();
            if (data.isEn()) {
                binding.tvContent.setText(data.getNoteEn());
            } else {
                binding.tvContent.setText(data.getNoteCn());
            }

            binding.tvTime.setText(TimeFormater.formatMs(data.getStartAt()));
            // INVISIBLE rather than GONE keeps the label's space, so rows do not change height as
            // the highlighted note moves.
            binding.clTimeLabel.setVisibility(data.isShowTime() ? View.VISIBLE : View.INVISIBLE);

            // The item listener must be set before rows are tapped; each tap reports the bean and
            // its adapter position.
            addClick(binding.getRoot(), o -> {
                mItemClickListener.onItemClick(data,position);
            });
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.clContent.getLayoutParams();
            // The last row gets 70dp of bottom margin and every other row is reset to 0, since
            // recycled views keep the margin of the row they last showed.
            if(position == mItems.size()-1){
                layoutParams.bottomMargin = DensityUtil.dipToPx(mContext, 70);
            }else{
                layoutParams.bottomMargin = DensityUtil.dipToPx(mContext, 0);
            }
            binding.clContent.setLayoutParams(layoutParams);
        }else{
            ItemDraftTitleBinding binding = (ItemDraftTitleBinding) holder.getBinding();
            binding.executePendingBindings();
            FrescoUtils.showBasicPic(data.getAuthorHeadUrl(),binding.ivHead);
            binding.setDraftBean(data);
        }

    }

    @Override
    protected int getItemLayout(int viewType) {
        // Type 1 maps to the title layout; 0 and any other type use the note layout.
        int result;
        if (viewType == 0) {
            result = R.layout.item_read_draft;
        }else if (viewType == 1){
            result = R.layout.item_draft_title;
        }else {
            result = R.layout.item_read_draft;
        }
        return result;
    }
}
