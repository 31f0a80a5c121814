/*
 * Loads one notification by its notificationId through WebViewModel and shows its title in the
 * header. The content is split into lines, one list row each. The request starts in onLoadData and
 * the result arrives through the observed LiveData, which fills the view built in initView.
 */
package com.pelviro.product.page.web;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.pelviro.product.R;
import com.pelviro.product.aop.trycatch.TryCatch;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.databinding.ActivityRichWebBinding;
import com.pelviro.product.entity.MsgBean;
import com.pelviro.product.page.web.viewmodel.WebViewModel;

import java.util.Arrays;
import java.util.List;

public class RichActivity extends BaseActivity<WebViewModel, ActivityRichWebBinding> {
    @Autowired(name = "notificationId")
    public String notificationId;
    ActionBarLayout actionBarLayout;
    RichAdapter mRichAdapter;
    @Override
    protected void initView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivityThis));
        mRichAdapter = new RichAdapter(mActivityThis);
        mBinding.rvList.setAdapter(mRichAdapter);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        // Updates the header and list each time the view model publishes a notification.
        mViewModel.getMsgBean().observe(this, new Observer<MsgBean>() {
            @TryCatch
            @Override
            public void onChanged(MsgBean msgBean) {
                // Expects a non-null bean with a notification object, since both are dereferenced
                // without checks.
                mBinding.tvTitle.setText(msgBean.getNotificationVO().getTitle());
                // Split on newline turns "a\n\nb" into three rows, "a", "" and "b", while trailing
                // empty lines are dropped by String.split.
                List<String> strings = Arrays.asList(msgBean.getNotificationVO().getContent().split("\n"));
                mRichAdapter.refresh(strings);
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Only starts the request, and the result is shown by the observer registered in
        // onObserveData.
        mViewModel.getMsgDetail(notificationId);
    }

    @Override
    protected View initActionBarView() {
        actionBarLayout = new ActionBarLayout(mActivityThis);
        // Sets a fixed title and makes the back arrow act like the system Back key.
        actionBarLayout.setTitle("信息详情", view -> onBackPressed());
        return actionBarLayout;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_rich_web;
    }


}
