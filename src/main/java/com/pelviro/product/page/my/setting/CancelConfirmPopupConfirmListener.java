/*
 * Sends the account-cancellation request when the confirm button of the cancellation popup is
 * tapped, guarded by a click-throttle check. onClick builds a join point for itself, runs the
 * QuickClickAspect before-step, and passes control to onClickAdvice. That method decides the
 * interval, checks the tap with QuickClickCheckUtil, and calls onClickBody only for a tap that is
 * not too fast. The throttle matters here because each accepted tap starts a logoff request.
 */
package com.pelviro.product.page.my.setting;

import android.view.View;

import com.pelviro.product.aop.click.QuickClick;
import com.pelviro.product.aop.click.QuickClickAspect;
import com.pelviro.product.aop.click.QuickClickCheckUtil;
import com.pelviro.product.common.util.FileLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class CancelConfirmPopupConfirmListener implements View.OnClickListener {
    /**
     * Popup whose confirmLogoff is called; set once in the constructor.
     */
    final SettingActivity.CancelConfirmPopup popup;

    CancelConfirmPopupConfirmListener(SettingActivity.CancelConfirmPopup popup) {

        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
        QuickClickAspect.aspectOf().beforePoint(point);
        onClickAdvice(this, v, point, QuickClickAspect.aspectOf(), (ProceedingJoinPoint) point);

    }
    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initJoinPoints();
    }

    private static final void onClickBody(
            CancelConfirmPopupConfirmListener listener,
            View view,
            org.aspectj.lang.JoinPoint point) {

        // The popup is left open here. Leaving the screen is driven by the logoutSuccess event
        // that SettingViewModel.clear fires once logoffUser completes, whatever the server answer.
        listener.popup.confirmLogoff();

    }


    private static void initJoinPoints() {
        Factory factory = new Factory("SettingActivity.java", CancelConfirmPopupConfirmListener.class);
        // Built once from this class's onClick signature, so the annotation lookup in
        // onClickAdvice reflects on the right method.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.pelviro.product.page.my.setting.CancelConfirmPopupConfirmListener",
                "android.view.View",
                "v",
                "",
                "void"),
                206);
    }

    private static final void onClickAdvice(
            CancelConfirmPopupConfirmListener listener,
            View view,
            org.aspectj.lang.JoinPoint point,
            QuickClickAspect aspect,
            org.aspectj.lang.ProceedingJoinPoint proceedingPoint) {

        // Global default interval, kept unless onClick has a QuickClick annotation.
        long interval = QuickClickAspect.FAST_CLICK_INTERVAL_GLOBAL;
        QuickClick quickClick;
        boolean fastClick;
// 获得方法的注解对象
        quickClick = ((MethodSignature) proceedingPoint.getSignature()).getMethod().getAnnotation(QuickClick.class);
        if (quickClick != null) {
//获得注解间隔时间
            interval = quickClick.interval();
            FileLog.e("QuickClickAspect", "当前重复点击间隔 interval = " + interval);
        }
        View clickedView = null;
        Object[] args = proceedingPoint.getArgs();
        // The tapped view, taken from the arguments given to makeJP in onClick.
        clickedView = (View) args[0];
// isFastClick(view, interval) 是 QuickClickCheckUtil 中自己实现的防止快速点击的方法。
        fastClick = QuickClickCheckUtil.isFastClick(clickedView, interval);
        if (!fastClick) {
            // A fast repeat tap is only logged, so no second logoff request is sent.
            onClickBody(listener, view, proceedingPoint);
        } else {
            FileLog.e("QuickClickAspect", "您点击过快");
        }
    }
}
