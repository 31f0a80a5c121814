/*
 * Starts the two payment flows. weChatPay fills a WeChat SDK PayReq from server-provided order
 * fields and sends it through the shared API held by TripartiteManager. alipaydealUrl loads an
 * Alipay URL in an off-screen WebView and passes any app-launch link to startAliPayActivity, which
 * parses the link as an intent and opens it.
 */
package com.pelviro.product.page.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelviro.product.manager.TripartiteManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class PaymentUtil {
    public static void weChatPay(String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign) {
        //创建支付请求对象
        PayReq req = new PayReq();
        //注册的APPID
        req.appId = "YOUR_WECHAT_APP_ID";
        //商户id
        req.partnerId = partnerid;
        //预支付交易会话ID
        req.prepayId = prepayid;
        //扩展字段
        req.packageValue = packageValue;
        //随机字符串
        req.nonceStr = noncestr;
        //当前的时间戳
        req.timeStamp = timestamp;
        //签名
        req.sign = sign;
        // Sends the request through the api field of the TripartiteManager singleton; this method
        // returns nothing and reports no outcome itself.
        TripartiteManager.getInstance().api.sendReq(req);
    }

    public static void alipaydealUrl(String url, Context context) {
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("platformapi/startapp")) {
                    startAliPayActivity(url);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    if (url.contains("platformapi") && url.contains("startapp")) {
                        startAliPayActivity(url);
                    } else {
                        webView.loadUrl(url);
                    }

                } else {
                    webView.loadUrl(url);
                }
                // Returning true stops the WebView from handling the URL on its own, which is why
                // the branches above call loadUrl explicitly.
                return true;
            }
        });

    }

    private static void startAliPayActivity(String url) {
        Intent intent;
        try {
            // URI_INTENT_SCHEME lets intent: URIs parse. Clearing the component, selector and
            // URI-grant flags stops the page from naming a target class or passing URI
            // permissions, so the intent resolves only to browsable activities.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
