package com.pelviro.product.aop.trycatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *作用：不需要加try...catch，自动检查是否有异常并捕获，目前只能用在无返回值的方法上
 * 缺点：无法加在有返回值的方法上
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TryCatch {
}
