/*
 * RecyclerView adapter base in which every row inflates the same data-binding layout from
 * getItemLayout, whatever the viewType. A tap anywhere on a row reports that row's item and
 * position to mItemClickListener. Subclasses supply the layout id and fill the binding in
 * onBindItem; the click wiring is set up once per holder here, not on every bind.
 */
package com.pelviro.product.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 单一布局的列表适配器，点击整项回调mItemClickListener
 */
public abstract class BaseSingleBindingAdapter<T, B extends ViewDataBinding> extends BaseAdapter<T, BaseBindingViewHolder<B>> {

    public BaseSingleBindingAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseBindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root's layout params resolve.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayout(), parent, false);
        BaseBindingViewHolder<B> holder = new BaseBindingViewHolder<>(binding);
        addClick(holder.itemView, o -> {
            // The position is read at tap time rather than captured here, because the holder is
            // reused for other rows. NO_POSITION appears for a removed row or a pending adapter
            // update, and such taps are dropped.
            int position = holder.getAdapterPosition();
            if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(mItems.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<B> holder, int position) {
        onBindItem(holder.getBinding(), position);
    }

    protected abstract int getItemLayout();

    protected abstract void onBindItem(B binding, int position);
}
