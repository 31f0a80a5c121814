/*
 * Shows a web page whose url and optional title arrive as ARouter extras, in a WebView set up for
 * JavaScript, wide viewports and a transparent background. Links open inside the same WebView, and
 * Back steps through the WebView history before leaving the screen. The header title is set once
 * each page finishes loading.
 */
package com.pelviro.product.page.web;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.databinding.ActivityDisplayWebBinding;
import com.pelviro.product.page.web.viewmodel.WebViewModel;

public class DisplayWebActivity extends BaseActivity<WebViewModel, ActivityDisplayWebBinding> {

    /**
     * Filled by the ARouter injection in initData, and it must be set before initView loads it.
     */
    @Autowired(name = "url")
    public String url;
    /**
     * When null or empty, the loaded page's own title is shown instead.
     */
    @Autowired(name = "title")
    public String title;
    private ImageView ivBack;
    private TextView tvTitle;

    @Override
    protected void initView() {
        // Both views come from the included action bar layout, not from the binding's own fields.
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        tvTitle = mBinding.layBar.findViewById(R.id.tv_title);

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //缩放操作
        mBinding.webView.getSettings().setDisplayZoomControls(false);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        //清除缓存
        mBinding.webView.clearCache(true);
        //设置此属性，可任意比例缩放
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.setBackgroundColor(0);
        // Alpha uses the drawable scale of 0 to 255, so 2 keeps the background almost fully
        // transparent.
        mBinding.webView.getBackground().setAlpha(2);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Consuming the long click stops the WebView's default long-press handling, such as text
        // selection.
        mBinding.webView.setOnLongClickListener(v -> {
            return true;
        });
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation loads in this WebView, and returning true tells the WebView the
                // URL is already handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // An extra title of "Help" stays fixed across pages, while an empty extra shows
                // each page's document title.
                tvTitle.setText(TextUtils.isEmpty(title) ? view.getTitle() : title);
            }
        });
        mBinding.webView.loadUrl(url);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {
        // Injection has to come first so that url and title are filled before later setup reads
        // them.
        ARouter.getInstance().inject(mActivityThis);
        super.initData();
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_display_web;
    }

    @Override
    public void onBackPressed() {
        // Back moves through the WebView's page history and closes the activity only when there is
        // none left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
