/*
 * Results screen for a keyword search: it takes the keyword from the launching intent, shows it in
 * the search box, and asks SearchViewModel for pages of matching courses to show in a vertical
 * list. The inherited page counter decides whether each delivered list replaces the adapter
 * contents or goes to loadMore. An empty first page swaps the list for a no-data view. Editing the
 * box and pressing Enter restarts from page 1 with the new keyword.
 */
package com.pelviro.product.page.find.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseRefreshActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivitySearchTwoBinding;
import com.pelviro.product.entity.CourseVOBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class SearchTwoActivity extends BaseRefreshActivity<SearchViewModel, ActivitySearchTwoBinding> {

    String keyword;
    SearchAdapter mSearchAdapter;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_search_two;
    }

    @Override
    protected void initData() {
        super.initData();
        // The keyword must be set here before initView puts it into the search box and onLoadData
        // sends it.
        keyword = getIntent().getStringExtra(IntentConstant.KEYWORD);
    }

    @Override
    protected void initView() {
        mBinding.etSearch.setText(keyword);
        mBinding.rvCourse.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mBinding.setModel(mViewModel);

        mSearchAdapter = new SearchAdapter(mActivityThis);
        mBinding.rvCourse.setAdapter(mSearchAdapter);
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyBord();
                    // The field itself is overwritten, so later page requests made through
                    // onLoadData carry the new query.
                    keyword = mBinding.etSearch.getText().toString().trim();
                    if(TextUtils.isEmpty(keyword)){
                        showToast("请输入搜索内容");
                    }else {
                        // Resetting to 1 makes the observer below treat the reply as a fresh list
                        // rather than one to pass to loadMore.
                        page = 1;
                        mViewModel.getCourseList(keyword, page);
                    }
                    return true;
                }
                return false;
            }
        });

        mViewModel.clickCancel.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });

        mViewModel.getCourseVOBeans().observe(this, new Observer<List<CourseVOBean>>() {
            @Override
            public void onChanged(List<CourseVOBean> courseVOBeans) {
                // For example, after an Enter search page is 1, so a reply of zero courses hides
                // refreshLayout, shows rlNoData and empties the adapter, while a later page of 10
                // courses goes to loadMore.
                if(page == 1){
                    mSearchAdapter.refresh(courseVOBeans);
                    if(courseVOBeans.size() == 0){
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.rlNoData.setVisibility(View.VISIBLE);
                        mSearchAdapter.clear();
                    }else{
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.rlNoData.setVisibility(View.GONE);
                    }
                }else {
                    mSearchAdapter.loadMore(courseVOBeans);
                }

            }
        });

        mSearchAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<CourseVOBean>() {
            @Override
            public void onItemClick(CourseVOBean data, int position) {
                toCourseDetail(data);
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Sends the current keyword with whatever value the inherited page counter holds at this
        // point.
        mViewModel.getCourseList(keyword, page);
    }

    @Override
    protected SmartRefreshLayout onBindRefreshLayout() {
        return mBinding.refreshLayout;
    }
}
