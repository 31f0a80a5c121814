/*
 * Builds each row from a data-binding layout chosen per view type and passes all binding work to
 * subclasses through onBindItem.
 */
package com.pelviro.product.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 多布局的列表适配器，布局由getItemViewType决定，点击由子类处理
 */
public abstract class BaseMultiBindingAdapter<T, B extends ViewDataBinding> extends BaseAdapter<T, BaseBindingViewHolder<B>> {

    public BaseMultiBindingAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseBindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemLayout maps the view type to a layout id, and without a getItemViewType override
        // every row is type 0. attachToParent is false because RecyclerView adds the view itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayout(viewType), parent, false);
        return new BaseBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<B> holder, int position) {
        onBindItem(holder, position);
    }

    protected abstract int getItemLayout(int viewType);

    protected abstract void onBindItem(BaseBindingViewHolder<B> holder, int position);
}
