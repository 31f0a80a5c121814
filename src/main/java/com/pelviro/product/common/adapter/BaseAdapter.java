/*
 * Shared base for RecyclerView adapters. It keeps the item list, replaces or extends it and
 * redraws the whole list, and hands item clicks to an optional listener. View clicks are throttled
 * through RxBinding subscriptions, which are dropped when the adapter leaves its RecyclerView.
 */
package com.pelviro.product.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    /**
     * Never null: refresh swaps in a fresh copy, and every other change edits the list in place.
     */
    protected List<T> mItems = new ArrayList<>();
    protected OnItemClickListener<T> mItemClickListener;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public void refresh(List<T> items) {
        // A new list is built so that later changes to the caller's list do not leak in; a null
        // argument gives an empty list.
        mItems = new ArrayList<>();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void loadMore(List<T> items) {
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        mItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * This getter and getListData both return the live list, so edits made through them show on
     * screen only after a notify call.
     */
    public List<T> getDataList() {
        return mItems;
    }

    public List<T> getListData() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    //防止快速点击
    protected void addClick(View view, Consumer<Object> consumer) {
        // throttleFirst passes the first click and drops any others for one second, e.g. taps at 0
        // ms and 400 ms run the consumer once.
        addDisposable(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer));
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear is used rather than dispose, so addClick keeps working if the adapter is attached
        // again.
        mCompositeDisposable.clear();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }
}
