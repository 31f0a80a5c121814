package com.pelviro.product.aop;

/**
 * @Description:基础切面
 */
public class BaseAspect {

}
