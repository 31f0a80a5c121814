package com.pelviro.product.common.util;

/**
 * 对象强转
 * 用于对象强类型转型
 */
public class ObjectCastUtil {

    /**
     * 强转对象
     *
     * @param object 要转型的对象
     * @param <T>    强制转型类型
     */
    public static <T> T cast(Object object) {
        // Unchecked cast: a wrong type fails later, with ClassCastException where the result is
        // used.
        return (T)object;
    }
}
