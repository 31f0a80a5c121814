/*
 * Returns the first type argument a subclass passes to its generic superclass, letting a base
 * class find its concrete type.
 */
package com.pelviro.product.common.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 对象类型工具类
 */
public class ObjectClassUtil {

    /**
     * 分析泛型类型
     *
     * @param object 对象 ，this
     * @param <T>    返回的泛型
     */
    public static <T> Class<T> analysisClassInfo(Object object) {
        //获取泛型
        Type genType = object.getClass().getGenericSuperclass();
        // Throws ClassCastException when the superclass is not parameterized.
        Type[] actualGeneralityTypes = ((ParameterizedType) genType).getActualTypeArguments();
        return cast(actualGeneralityTypes[0]);

    }

    public static <T> T cast(Object object) {
        if (object == null) {
            return null;
        }
        return (T) object;
    }
}
