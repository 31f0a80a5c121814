/*
 * Singleton wrapper for third-party app checks. The first getInstance creates a WeChat IWXAPI from
 * the application context, registers the app id, and keeps it in the public api field.
 * isInstallAlipayAPP asks the package manager whether any activity handles the alipays scheme.
 * isWeChatAvilible builds a separate IWXAPI on each call to ask whether WeChat is installed.
 */
package com.pelviro.product.manager;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.pelviro.product.AppApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class TripartiteManager {

    private static TripartiteManager instance;
    public IWXAPI api;

    public static TripartiteManager getInstance() {
        if (instance == null) {
            synchronized (TripartiteManager.class) {
                if (instance == null) {
                    instance = new TripartiteManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registration happens in the constructor, so api is already set when getInstance first
     * returns.
     */
    private TripartiteManager() {
        regToWx();//注册
    }

    // APPID 替换为你的应用从官方网站申请到的合法appID
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(AppApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    public boolean isInstallAlipayAPP() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity can handle the Intent, which
        // makes the method return false.
        ComponentName componentName = intent.resolveActivity(AppApplication.getInstance().getPackageManager());
        return componentName != null;
    }

    public boolean isWeChatAvilible() {
        // Creates a new IWXAPI instead of reusing api, so this check does not need getInstance to
        // have run first.
        return WXAPIFactory.createWXAPI(AppApplication.getInstance(), "YOUR_WECHAT_APP_ID", true)
                .isWXAppInstalled();
    }
}
