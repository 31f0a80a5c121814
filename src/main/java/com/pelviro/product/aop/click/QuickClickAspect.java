/*
 * Throttles every View.OnClickListener.onClick execution that this aspect is woven into.
 * aroundViewOnClick picks an interval, then asks QuickClickCheckUtil whether the clicked View was
 * tapped too soon. It either lets onClick run or drops the call after logging it. The interval is
 * FAST_CLICK_INTERVAL_GLOBAL (1000 ms) unless the executing method carries QuickClick, in which
 * case its interval() is used. The last accepted click time is stored on each View, so throttling
 * works per View rather than per listener.
 */
package com.pelviro.product.aop.click;

import android.view.View;

import com.pelviro.product.aop.BaseAspect;
import com.pelviro.product.common.util.FileLog;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 防止重复点击的aop处理类
 * <p>
 * 标注了QuickClick的方法使用注解中设置的时间间隔，其余使用全局间隔FAST_CLICK_INTERVAL_GLOBAL；
 * 点击时间记录在被点击的View上
 */

@Aspect
public class QuickClickAspect extends BaseAspect {

    protected static final String TAG = "QuickClickAspect";

    //全局的重复点击的间隔设置，单位毫秒
    public static final long FAST_CLICK_INTERVAL_GLOBAL = 1000L;

    private final String POINTCUT = "execution(void android.view.View.OnClickListener.onClick(..))";

    //View.OnClickListener.onClick方法
    @Pointcut("execution(void android.view.View.OnClickListener.onClick(..))")
    public void methodViewOnClick() {
    }

    /**
     * This is around advice: the listener body runs only when joinPoint.proceed() is reached, so
     * returning without calling it swallows the click entirely.
     */
    @Around("methodViewOnClick()")
    //用来计算时间插值，保存某view的最后一次点击时间
    public void aroundViewOnClick(ProceedingJoinPoint joinPoint) throws Throwable {

        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        long interval = QuickClickAspect.FAST_CLICK_INTERVAL_GLOBAL;
        if (method.isAnnotationPresent(QuickClick.class)) {
            QuickClick annotation = method.getAnnotation(QuickClick.class);
            interval = annotation.interval();
            FileLog.e(TAG, "当前重复点击间隔 interval = " + interval);
        }
        // onClick(View) has exactly one parameter, so argument 0 is the clicked View whose tag
        // holds its last accepted click time.
        boolean isFastClick = QuickClickCheckUtil.isFastClick((View) joinPoint.getArgs()[0], interval);

        if (!isFastClick) {
            //执行本方法
            joinPoint.proceed();
        } else {
            // A too-fast click is dropped here. The stored time is not refreshed, so the wait
            // keeps counting from the last accepted click.
            FileLog.e(TAG, "您点击过快");
        }
    }

    @Before("methodViewOnClick()")
    public void beforePoint(JoinPoint joinPoint) {
    }

    /**
     * Aspect implementation
     */
    public static QuickClickAspect aspectOf() {
        // When the static initializer failed, no instance exists, and the recorded cause is
        // carried in the exception.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.pelviro.product.aop.click.QuickClickAspect",
                    initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    private static Throwable initFailureCause;
    public static QuickClickAspect ajc$perSingletonInstance = null;
    static {
        // The static initializer creates the single aspect instance; any throwable is kept in
        // initFailureCause instead of failing class loading.
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new QuickClickAspect();
    }
}
