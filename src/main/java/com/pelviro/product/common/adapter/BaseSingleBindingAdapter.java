package com.pelviro.product.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayout(), parent, false);
        return new BaseBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<B> holder, int position) {
        addClick(holder.itemView, o -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(mItems.get(position), position);
            }
        });
        onBindItem(holder.getBinding(), position);
    }

    protected abstract int getItemLayout();

    protected abstract void onBindItem(B binding, int position);
}
