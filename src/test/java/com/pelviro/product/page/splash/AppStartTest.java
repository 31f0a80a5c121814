package com.pelviro.product.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelviro.product.AppHost;
import com.pelviro.product.AppTestSupport;
import com.pelviro.product.R;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.page.guide.GuideActivity;

import org.junit.Test;

public class AppStartTest extends AppTestSupport {

    private final AppHost host = new AppHost();

    @Test
    public void firstLaunchAsksConsentThenLoadsDataAndOpensGuide() {
        host.start();
        SplashActivity splash = host.top(SplashActivity.class);
        host.runUntil(() -> splash.findViewById(R.id.tv_confirm) != null, 5000);
        System.out.println(host.screen());
        assertTrue(splash.findViewById(R.id.tv_confirm).performClick());
        host.top(GuideActivity.class);
        System.out.println(host.screen());
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.AGREE_PRIVACY_POLICY, false));
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.DICTIONARY, "").contains("Chinese"));
        assertTrue(MMKVUtil.getInstance().getValue(MMKVConstant.DISTRICT, "").length() > 2);
    }
}
