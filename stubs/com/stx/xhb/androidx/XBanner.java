// Stand-in for XBanner (com.github.xiaohaibin:XBanner, not served): one child view per banner item,
// bound by the XBannerAdapter and clickable; no paging or auto-play.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each item gets its own full-size child in the same RelativeLayout, so the last one drawn
     * covers the rest; the library shows one item per page of a ViewPager.
     */
    public void setBannerData(int layoutResId, List<?> models) {
        removeAllViews();
        mData.clear();
        mData.addAll(models);
        for (int i = 0; i < mData.size(); i++) {
            final int position = i;
            View view = inflate(getContext(), layoutResId, null);
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, mData.get(position), v, position);
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdapter != null) {
            loadImage(mAdapter);
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        for (int i = 0; i < getChildCount(); i++) {
            adapter.loadBanner(this, mData.get(i), getChildAt(i), i);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
