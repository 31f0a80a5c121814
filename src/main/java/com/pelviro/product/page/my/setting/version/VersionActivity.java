/*
 * Shows the version screen: a titled action bar whose back action calls onBackPressed, and a text
 * view filled with the version name from AppUtil when the view is set up.
 */
package com.pelviro.product.page.my.setting.version;

import android.view.View;

import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.util.AppUtil;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.databinding.ActivityVersionBinding;

public class VersionActivity extends BaseActivity<VersionViewModel, ActivityVersionBinding> {

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_version;
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        actionBarLayout.setTitle("版本号", view -> {
            onBackPressed();
        });
        return actionBarLayout;
    }

    @Override
    protected void initView() {
        mBinding.setModel(mViewModel);
        // The version name is read from the running app each time the screen opens, so it always
        // matches the installed build.
        mBinding.tvVersion.setText(AppUtil.getVersionName(mActivityThis));
    }
}
