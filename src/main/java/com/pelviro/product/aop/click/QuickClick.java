package com.pelviro.product.aop.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止重复点击的注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface QuickClick {
    //重复点击的时间间隔  单位：毫秒
    long interval() default QuickClickAspect.FAST_CLICK_INTERVAL_GLOBAL;
}
