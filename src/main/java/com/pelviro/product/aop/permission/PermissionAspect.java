/*
 * Intercepts methods annotated with RequirePermission, with the annotation instance bound as the
 * advice's second parameter. The advice checks only that at least one permission name was given.
 * When value() is empty, which is its default, it throws an Exception before the method runs;
 * otherwise the method runs as is. One aspect instance is created in the static initializer and
 * returned by aspectOf.
 */
package com.pelviro.product.aop.permission;

import com.pelviro.product.aop.BaseAspect;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 权限检查切面
 */
@Aspect
public class PermissionAspect extends BaseAspect {

    protected static final String TAG = "PermissionAspect";

    private final String POINTCUT = "execution(@com.pelviro.product.aop.permission.RequirePermission * *(..))";

    @Pointcut("execution(@com.pelviro.product.aop.permission.RequirePermission * *(..))")
    public void onPermissionPointcut() {
    }

    @Around("onPermissionPointcut() && @annotation(permission)")
    public void execute(ProceedingJoinPoint joinPoint, RequirePermission permission) throws Throwable {
        String[] values = permission.value();

        if (values == null || values.length == 0) {
            throw new Exception("请设置要申请的权限！");
        }

        joinPoint.proceed();
    }
    public PermissionAspect() {

    }

    /**
     * Aspect implementation
     */
    public static PermissionAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.pelviro.product.aop.permission.PermissionAspect",
                    initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable initFailureCause;
    public static PermissionAspect ajc$perSingletonInstance = null;
    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new PermissionAspect();
    }
}
