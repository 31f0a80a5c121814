/*
 * Shows the about page with a back-button action bar. It binds AboutViewModel to the layout and
 * opens the privacy policy or user agreement in a web page when the matching click event of the
 * view model fires.
 */
package com.pelviro.product.page.my.setting.about;

import android.view.View;

import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.view.ActionBarLayout;
import com.pelviro.product.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<AboutViewModel, ActivityAboutBinding> {


    @Override
    protected void initView() {
        // The layout gets the view model so its click bindings can trigger the clickSecret and
        // clickAgreement events observed below.
        mBinding.setModel(mViewModel);
    }

    @Override
    protected View initActionBarView() {
        ActionBarLayout actionBarLayout = new ActionBarLayout(mActivityThis);
        actionBarLayout.setTitle("关于我们", view -> onBackPressed());
        return actionBarLayout;
    }


    @Override
    protected void onObserveData() {
        super.onObserveData();
        // Each click event opens its own hosted page, titled in the web screen with the Chinese
        // label passed alongside.
        mViewModel.clickSecret.observe(this, aVoid -> {
            startWebActivity("https://front.sample-host.example/agreement/private.html", "隐私政策");
        });

        mViewModel.clickAgreement.observe(this, aVoid -> {
            startWebActivity("https://front.sample-host.example/agreement/private-user.html", "用户协议");
        });
    }

    /**
     * 得到Databing的布局
     */
    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_about;
    }
}
