/*
 * Runs each method annotated with TryCatch inside a try block, logging any Exception through
 * FileLog instead of letting it reach the caller.
 */
package com.pelviro.product.aop.trycatch;

import com.pelviro.product.aop.BaseAspect;
import com.pelviro.product.common.util.FileLog;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class TryCatchAspect extends BaseAspect {

    protected static final String TAG = "TryCatchAspect";

    private final String POINTCUT = "execution(@com.pelviro.product.aop.trycatch.TryCatch * *(..))";

    @Pointcut("execution(@com.pelviro.product.aop.trycatch.TryCatch * *(..))")
    public void onTryCatchPointcut() {
    }

    @Around("onTryCatchPointcut()")
    public Object execute(ProceedingJoinPoint joinPoint) throws Throwable {
        Object result = null;
        try {
            // On success the method's own return value is passed back. After a caught Exception
            // the result stays null; Errors still propagate, since only Exception is caught.
            result = joinPoint.proceed();
        } catch (Exception e) {
            FileLog.e(TAG, "exe TryCatch ERROR=" + e.toString());
        }
        return result;
    }
}
