/*
 * Binds each LatestProductBean to a row that holds a horizontal RecyclerView of that product's
 * lessons. Every bind builds a fresh LatestProductAdapter from the bean's course, cover URL and
 * profile text. It then feeds that adapter the lesson list with one empty entry added at the front
 * and another at the end, which the inner adapter draws as a course card and a button.
 */
package com.pelviro.product.page.find;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemFindLatestBinding;
import com.pelviro.product.entity.LatestProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 最新产品适配器
 */
public class LatestAdapter extends BaseSingleBindingAdapter<LatestProductBean, ItemFindLatestBinding> {
    public LatestAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemFindLatestBinding binding, final int position) {
        final LatestProductBean bean = mItems.get(position);
        binding.executePendingBindings();
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        // A new layout manager and inner adapter are created on every bind, so nothing from a
        // recycled row carries over to the new bean.
        LatestProductAdapter latestProductAdapter = new LatestProductAdapter(mContext,bean.getCourseVO(),bean.getCoverUrl(),bean.getProfileCn());

        // 复制一份列表，避免重复绑定时不断追加头尾占位项
        List<LatestProductBean.LastCourseMapBean> lastCourseMaps = new ArrayList<>(bean.getLastCourseMap());
        LatestProductBean.LastCourseMapBean menuBean = new LatestProductBean.LastCourseMapBean();
        // The empty entry at index 0 stands for the course card. LatestProductAdapter draws
        // position 0 from its constructor data and never reads this entry.
        lastCourseMaps.add(0,menuBean);
        LatestProductBean.LastCourseMapBean onelessonBean = new LatestProductBean.LastCourseMapBean();
        // The empty entry at the end is drawn as the button. With 3 lessons the inner list holds 5
        // items: the card, the 3 lessons and the button.
        lastCourseMaps.add(onelessonBean);
        latestProductAdapter.refresh(lastCourseMaps);
        binding.rvCourse.setAdapter(latestProductAdapter);
        // A click anywhere in the inner list is reported to this adapter's listener as a click on
        // the whole outer bean at the outer position. The inner item and position are dropped.
        latestProductAdapter.setItemClickListener((item, position2) -> mItemClickListener.onItemClick(bean,position));



    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_find_latest;
    }

}
