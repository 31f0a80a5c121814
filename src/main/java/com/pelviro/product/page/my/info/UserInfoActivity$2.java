package com.pelviro.product.page.my.info;

import android.view.View;

import com.pelviro.product.aop.click.QuickClick;
import com.pelviro.product.aop.click.QuickClickAspect;
import com.pelviro.product.aop.click.QuickClickCheckUtil;
import com.pelviro.product.common.util.FileLog;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class UserInfoActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final UserInfoActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserInfoActivity.java", UserInfoActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.pelviro.product.page.my.info.UserInfoActivity$2", "android.view.View", "v", "", "void"), 93);
    }

    UserInfoActivity$2(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        QuickClickAspect aspectOf = QuickClickAspect.aspectOf();
        aspectOf.beforePoint(makeJP);
        onClick_aroundBody1$advice(this, v, makeJP, QuickClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // skips the click when it follows the previous one too quickly
    private static final void onClick_aroundBody1$advice(UserInfoActivity$2 listener, View view, JoinPoint joinPoint, QuickClickAspect quickClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        long interval;
        if (method.isAnnotationPresent(QuickClick.class)) {
            interval = method.getAnnotation(QuickClick.class).interval();
            FileLog.e("QuickClickAspect", "当前重复点击间隔 interval = " + interval);
        } else {
            interval = 1000L;
        }
        if (!QuickClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], interval)) {
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
        } else {
            FileLog.e("QuickClickAspect", "您点击过快");
        }
    }

    private static final void onClick_aroundBody0(UserInfoActivity$2 listener, View view, JoinPoint joinPoint) {
        listener.activity.timePickerView.show();
    }
}
