/*
 * Wraps Gson to turn JSON text into objects or lists and to turn objects back into JSON; each call
 * builds its own Gson, so no parser state is shared between calls.
 */
package com.pelviro.product.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonParseUtil {

    /**
     * Null or empty input returns null instead of reaching Gson, while malformed text still throws
     * JsonSyntaxException.
     */
    public static <T> T parseObject(String json, Class<T> clz) throws JsonSyntaxException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, clz);
    }

    public static <T> T parseObject(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static <T> List<T> parseArray(String json, TypeToken<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, type.getType());
    }

    /**
     * Output is pretty-printed, and HTML characters such as < and & are written as they are rather
     * than escaped.
     */
    public static String toJSONString(Object data) {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        return gson.toJson(data);
    }

}
