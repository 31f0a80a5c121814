/*
 * Binds knowledge cards, each showing a bean's text, optional image, collect state and time. Three
 * click areas are wired to helper listeners that pass the bean and position to one OnKnowListener.
 * The helpers read mOnKnowListener at click time, so the listener may be set before or after
 * binding. The isKnow flag, fixed at construction, hides the delete button on every card.
 */
package com.pelviro.product.page.course;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.facebook.drawee.drawable.ScalingUtils;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemKnowledgeCardBinding;
import com.pelviro.product.entity.KnowBean;

public class KnowledgeCardAdapter extends BaseSingleBindingAdapter<KnowBean, ItemKnowledgeCardBinding> {
    OnKnowListener mOnKnowListener;
    public boolean isKnow = false;

    public KnowledgeCardAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public KnowledgeCardAdapter(Context context, boolean isKnow) {
        super(context);
        this.isKnow = isKnow;
        mContext = context;
    }

    private Context mContext;
    public void setOnKnowListener(OnKnowListener onKnowListener) {
        mOnKnowListener = onKnowListener;
    }

    @Override
    protected void onBindItem(ItemKnowledgeCardBinding binding, int position) {
        KnowBean knowBean = mItems.get(position);
        binding.setKnowBean(knowBean);
        binding.executePendingBindings();

        // The scale type is set on every bind, so the image fills the view and is stretched if its
        // proportions differ.
        binding.ivBg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);

        binding.tvContent.setText(knowBean.getContent());

        // TextUtils.isEmpty treats null and empty URLs alike, and GONE removes the image from the
        // layout so it takes no space.
        if (!TextUtils.isEmpty(knowBean.getImageUrl())) {
            binding.ivBg.setVisibility(View.VISIBLE);
            FrescoUtils.showBasicPic(knowBean.getImageUrl(), binding.ivBg);
        } else {
            binding.ivBg.setVisibility(View.GONE);
        }

        // Both the icon and the label follow isCollect: a collected card offers cancel, and an
        // uncollected one offers collection.
        binding.ivCancel.setImageResource(knowBean.isCollect() ? R.mipmap.collect_icon : R.mipmap.uncollect);
        binding.tvCollectStatus.setText(knowBean.isCollect() ? R.string.cancel : R.string.collection);
        if (isKnow) {
            binding.delete.setVisibility(View.GONE);
        } else {
            // Outside isKnow mode, type 0 cards never show delete, while every other type does.
            if (knowBean.getType()==0){
                binding.delete.setVisibility(View.GONE);
            }else {
                binding.delete.setVisibility(View.VISIBLE);

            }



        }

        // New listeners are made on each bind and keep the position as it was at bind time.
        binding.tvCancel.setOnClickListener(new ToggleCollectClickListener(KnowledgeCardAdapter.this, knowBean, position));
        binding.delete.setOnClickListener(new DeleteClickListener(KnowledgeCardAdapter.this, knowBean, position));
        binding.clSeekTo.setOnClickListener(new SeekToClickListener(KnowledgeCardAdapter.this, knowBean, position));
        binding.tvTime.setText(TimeFormater.formatMs(knowBean.getTimeAt()));

    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_knowledge_card;
    }

    public interface OnKnowListener {

        void seekTo(KnowBean knowBean, int position);

        void collect(KnowBean knowBean, int position);

        void cancel(KnowBean knowBean, int position);

        void delete(KnowBean knowBean, int position);
    }
}
