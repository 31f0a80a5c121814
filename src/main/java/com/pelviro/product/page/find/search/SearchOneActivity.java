/*
 * First search screen: it lays out hot-keyword tags in a wrapping grid, loads them from
 * SearchViewModel, and turns a typed query or a tapped tag into a launch of SearchTwoActivity with
 * the keyword as an extra. Tag data flows from onLoadData through getHotKeywordList into the
 * keyword LiveData, whose observer refreshes the tag adapter. The view model's cancel event closes
 * the screen.
 */
package com.pelviro.product.page.find.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseVideoActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivitySearchOneBinding;
import com.pelviro.product.entity.HotKeywordBean;
import com.pelviro.product.page.find.HotKeywordAdapter;

import java.util.List;

public class SearchOneActivity extends BaseVideoActivity<SearchViewModel, ActivitySearchOneBinding> {

    HotKeywordAdapter mTagAdapter;

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_search_one;
    }

    @Override
    protected void initView() {
        // Tags flow left to right and wrap onto new rows instead of scrolling sideways, so
        // keywords of different lengths pack into lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivityThis);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.rvKeywords.setLayoutManager(flexboxLayoutManager);
        //标签TAG
        mTagAdapter = new HotKeywordAdapter(mActivityThis);
        mBinding.rvKeywords.setAdapter(mTagAdapter);
        mBinding.setModel(mViewModel);
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();

        // Only the key-down half of Enter is handled, so one press starts one search; returning
        // true consumes it, while other keys return false and reach the text field.
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyBord();
                    String keyword = mBinding.etSearch.getText().toString().trim();
                    // The text is trimmed first, so a query of only spaces, such as "   ", counts
                    // as empty and shows a prompt toast instead of opening the results screen.
                    if(TextUtils.isEmpty(keyword)){
                        showToast("请输入搜索内容");
                        return true;
                    }
                    toSearch(keyword);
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
        //标签数据
        mViewModel.getKeywordBeans().observe(this, new Observer<List<HotKeywordBean>>() {
            @Override
            public void onChanged(List<HotKeywordBean> hotKeywordBeans) {
                mTagAdapter.refresh(hotKeywordBeans);
            }
        });

        mTagAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<HotKeywordBean>() {
            @Override
            public void onItemClick(HotKeywordBean data, int position) {
                toSearch(data.getKeyword());
            }
        });
    }

    /**
     * SearchTwoActivity reads the keyword back from the same IntentConstant.KEYWORD extra; a
     * tapped tag and a typed query both take this path.
     */
    private void toSearch(String keyword){
        Intent intent = new Intent(mActivityThis, SearchTwoActivity.class);
        intent.putExtra(IntentConstant.KEYWORD, keyword);
        startActivity(intent);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        //加载搜索标签
        mViewModel.getHotKeywordList();
    }

}
