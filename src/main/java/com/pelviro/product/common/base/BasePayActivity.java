/*
 * Base activity that starts WeChat or Alipay payments for subclasses. WeChat: weChatPay fills a
 * PayReq from order fields passed in by the caller and sends it through TripartiteManager's api;
 * its result is not handled in this class. Alipay: aliPay runs the blocking PayTask.payV2 on a new
 * thread and sends the result map to mHandler. mHandler wraps the map in AliPayResult and posts it
 * on the ALI_PAY channel of LiveDataBus, where observers react to it. orderId and payMethod are
 * left for subclasses to set and read.
 */
package com.pelviro.product.common.base;

import android.os.Handler;
import android.os.Message;

import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.app.PayTask;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.entity.AliPayResult;
import com.pelviro.product.manager.TripartiteManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public abstract class BasePayActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> {


    protected int orderId;
    protected int payMethod = 1;

    /**
     * 调起微信支付的方法
     **/

    protected void weChatPay(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {

        FileLog.i(TAG, "weChatPay: ");
        PayReq request = new PayReq();
        request.appId = "WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        TripartiteManager.getInstance().api.sendReq(request);
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument constructor while the activity is being constructed, so it binds
     * to that thread's looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages are handled; any other what value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    // postValue is used so the result can be delivered from any thread.
                    LiveDataBus.get().with(IntentConstant.ALI_PAY).postValue(payResult);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    protected void aliPay(final String orderInfo) {
        FileLog.i(TAG, "aliPay: ");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivityThis);
                // payV2 blocks until the payment flow ends, which is why it runs off the UI
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付，结果经 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


}
