package com.pelviro.product.aop.login;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description:标注是否需要登录 只能设置在方法上。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckLogin {
    /**
     * 未登录是否需要跳转到登录页面 true=需要跳转 false=不跳转
     */
    boolean needJump() default true;
}
