/*
 * Guards every method annotated with CheckLogin. When AppApplication reports a logged-in user, the
 * method runs and its result is returned. Otherwise the method body is skipped and null is
 * returned; if the annotation's needJump is true, LoginActivity is also started from an Activity.
 * That Activity is the first Activity argument of the call, falling back to the one
 * ControlActivityManager reports as current. One aspect instance is created in the static
 * initializer and returned by aspectOf.
 */
package com.pelviro.product.aop.login;

import android.app.Activity;
import android.content.Intent;

import com.pelviro.product.AppApplication;
import com.pelviro.product.aop.BaseAspect;
import com.pelviro.product.common.manager.ControlActivityManager;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.page.login.LoginActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * @Description:切面 业务处理
 */
@Aspect
public class CheckLoginAspect extends BaseAspect {

    protected static final String TAG = "CheckLoginAspect";

    public final static Activity CURR_ACTIVITY = null;

    private final String POINTCUT = "execution(@com.pelviro.product.aop.login.CheckLogin  * *(..))";

    //EXECUTION 在方法执行的时候切入
    @Pointcut("execution(@com.pelviro.product.aop.login.CheckLogin  * *(..))")
    public void executionCheckLogin() {
    }

    @Around("executionCheckLogin()")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        CheckLogin annotation = method.getAnnotation(CheckLogin.class);
        boolean needJump = annotation.needJump();
        if (annotation != null) {
            if (AppApplication.isLogin()) {
                //已登录
                FileLog.i(TAG, "当前已登录");
                // Logged in: proceed and pass the method's own return value through unchanged.
                return joinPoint.proceed();
            } else {
                //未登录
                Activity activity = ControlActivityManager.getInstance().getCurrentActivity();
                // An Activity passed as an argument takes precedence over the manager's current
                // Activity; only the first one found is used.
                for (Object object : joinPoint.getArgs()) {
                    if (object instanceof Activity) {
                        activity = (Activity) object;
                        break;
                    }
                }
                if (needJump) {
                    // With no Activity available nothing can be started, so the call is just
                    // skipped.
                    if (activity == null) {
                        return null;
                    }
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
                // Not logged in: the annotated method never runs, and the caller gets null whether
                // or not the login page was opened.
                return null;
            }
        } else {
            return joinPoint.proceed();
        }
    }

    public CheckLoginAspect() {

    }

    /**
     * Aspect implementation
     */
    public static CheckLoginAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.pelviro.product.aop.login.CheckLoginAspect",
                    initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * True only when the static initializer managed to create the instance; in the other case
     * aspectOf throws.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable initFailureCause;
    public static CheckLoginAspect ajc$perSingletonInstance = null;
    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new CheckLoginAspect();
    }
}
