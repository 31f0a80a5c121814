package com.pelviro.product.wxapi;

/**
 * 微信支付回调，同WXEntryActivity
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
