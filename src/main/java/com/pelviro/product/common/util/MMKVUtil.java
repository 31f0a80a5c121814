/*
 * Keeps one lazily created instance around the default MMKV store and gives typed save and read
 * overloads keyed by string. Reads return the caller's default when the key holds nothing, and
 * clear() drops only the two login entries, leaving every other key in place.
 */
package com.pelviro.product.common.util;

import com.pelviro.product.common.constant.MMKVConstant;
import com.tencent.mmkv.MMKV;

public class MMKVUtil {
    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully constructed
     * instance.
     */
    private static volatile MMKVUtil instance;
    private final MMKV mKV;

    private MMKVUtil() {
        // The default store is fetched once, on the first getInstance call, and every later save
        // or read goes to that same store.
        mKV = MMKV.defaultMMKV();
    }

    public static MMKVUtil getInstance() {
        if (instance == null) {
            synchronized (MMKVUtil.class) {
                if (instance == null) {
                    instance = new MMKVUtil();
                }
            }
        }
        return instance;
    }

    public void saveValue(String key, int value) {
        mKV.encode(key, value);
    }

    public void saveValue(String key, Boolean value) {
        mKV.encode(key, value);
    }

    public void saveValue(String key, float value) {
        mKV.encode(key, value);
    }

    public void saveValue(String key, long value) {
        mKV.encode(key, value);
    }

    public void saveValue(String key, String value) {
        mKV.encode(key, value);
    }

    public int getValue(String key, int defaultValue) {
        return mKV.decodeInt(key, defaultValue);
    }

    public Boolean getValue(String key, Boolean defaultValue) {
        return mKV.decodeBool(key, defaultValue);
    }

    public float getValue(String key, float defaultValue) {
        return mKV.decodeFloat(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return mKV.decodeLong(key, defaultValue);
    }

    public String getValue(String key, String defaultValue) {
        return mKV.decodeString(key, defaultValue);
    }

    public void removeValue(String key) {
        mKV.removeValueForKey(key);
    }

    /**
     * Only the login config and login user info keys are removed; other saved values such as
     * settings persist.
     */
    public void clear() {
        mKV.remove(MMKVConstant.LOGIN_USER_CONFIG);
        mKV.remove(MMKVConstant.LOGIN_USER_INFO);
    }
}
