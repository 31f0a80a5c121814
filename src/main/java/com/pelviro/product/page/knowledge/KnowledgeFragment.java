/*
 * Shows a paged, pull-to-refresh list of courses and swaps in an empty-state panel when the first
 * page comes back empty. Tapping a course starts KnowledgeCardActivity with the course id and
 * title as extras. Every onResume resets to page 1 and reloads, and a logout event on the
 * LiveDataBus clears the rows.
 */
package com.pelviro.product.page.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseRefreshFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.databinding.FragmentKnowledgeBinding;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.page.knowledge.viewmodel.KnowledgeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class KnowledgeFragment extends BaseRefreshFragment<KnowledgeViewModel, FragmentKnowledgeBinding> {
    KnowAdapter mKnowAdapter;

    /**
     * Stores the given string in the fragment arguments under the key value.
     */
    public static KnowledgeFragment newInstance(String value) {
        KnowledgeFragment fragment = new KnowledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.rvKnowledge.setLayoutManager(new LinearLayoutManager(mActivity));
        mKnowAdapter = new KnowAdapter(mActivity);
        mBinding.rvKnowledge.setAdapter(mKnowAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        mViewModel.getKnowledgeList(page);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.getCourseBeans().observe(this, new Observer<List<CourseVOBean>>() {
            @Override
            public void onChanged(List<CourseVOBean> courseVOBeans) {
                if (page == 1) {
                    // An empty first page hides the list and shows rlNoData; an empty later page
                    // just appends nothing.
                    if (courseVOBeans.size() == 0) {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        // Both visibilities are reset here because an earlier empty load may have
                        // left the list hidden.
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.rlNoData.setVisibility(View.GONE);
                        mKnowAdapter.refresh(courseVOBeans);
                    }
                } else {
                    mKnowAdapter.loadMore(courseVOBeans);
                }
            }
        });
        mKnowAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<CourseVOBean>() {
            @Override
            public void onItemClick(CourseVOBean courseVOBean, int position) {
                Intent intent = new Intent(mActivity, KnowledgeCardActivity.class);
                // KnowledgeCardActivity reads these two extras in its initData to load and title
                // the cards.
                intent.putExtra(IntentConstant.COURSE_ID, courseVOBean.getId());
                intent.putExtra(IntentConstant.COURSE_TITLE, courseVOBean.getTitle());
                startActivity(intent);
            }
        });
        // Clears the rows when a true value is posted for LOGOUT; a false value leaves them as
        // they are.
        LiveDataBus.get().with(IntentConstant.LOGOUT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    mKnowAdapter.clear();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting page first makes the observer take the refresh branch, so the list is
        // replaced, not appended, each time the fragment resumes.
        page = 1;
        onLoadData();
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.fragment_knowledge;
    }
}
