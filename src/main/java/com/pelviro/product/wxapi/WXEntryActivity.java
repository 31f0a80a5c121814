/*
 * Receives WeChat's callbacks. The shared API parses the launching or new intent and calls back
 * onReq or onResp on this activity. onResp posts the result on LiveDataBus, and both callbacks
 * then close the activity.
 */
package com.pelviro.product.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.manager.TripartiteManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调：登录授权码发WE_CHAT_CODE，支付结果发WE_CHAT_PAY
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TripartiteManager.getInstance().api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when an existing instance is reused.
        setIntent(intent);
        TripartiteManager.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful auth posts the code. A failed or cancelled auth falls through to the
        // pay check, which it doesn't match, so nothing is posted.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataBus.get().with(IntentConstant.WE_CHAT_CODE).setValue(((SendAuth.Resp) baseResp).code);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posts the raw errCode for every pay outcome, with ERR_OK being 0, so listeners must
            // check the value themselves.
            LiveDataBus.get().with(IntentConstant.WE_CHAT_PAY).setValue(baseResp.errCode);
        }
        // Finishing in every case keeps this activity from staying open after the callback.
        finish();
    }
}
