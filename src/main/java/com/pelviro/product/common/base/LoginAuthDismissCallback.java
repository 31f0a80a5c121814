/*
 * Callback for the verify SDK's request to dismiss the login-auth screen; it only logs the
 * returned code and text, using the owning activity's tag.
 */
package com.pelviro.product.common.base;

import cn.jiguang.verifysdk.api.RequestCallback;

import com.pelviro.product.common.util.FileLog;

class LoginAuthDismissCallback implements RequestCallback<String> {

    final BaseActivity activity;

    LoginAuthDismissCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String content) {
        FileLog.e(activity.TAG, "[dismissLoginAuthActivity] code = " + code + " desc = " + content);
    }
}
