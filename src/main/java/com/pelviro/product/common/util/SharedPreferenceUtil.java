/*
 * A process-wide singleton over one private SharedPreferences file named after the package plus
 * "_preferences". A single Editor is created in the constructor and shared by every write method.
 * Plain writes persist asynchronously through apply(). The C-suffixed variants use commit() and
 * return whether the write reached storage. Getters read straight from the SharedPreferences, so
 * they see applied values at once.
 */
package com.pelviro.product.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferenceUtil {

    /**
     * volatile makes the double-checked locking in getInstance safe, so no thread can see a partly
     * built instance.
     */
    private static volatile SharedPreferenceUtil mSpInstance;

    private SharedPreferences mSP;
    /**
     * All writers share this one editor, so puts and removes from different callers go into the
     * same pending batch.
     */
    private SharedPreferences.Editor mSPEditor;

    private SharedPreferenceUtil(Context context) {
        // The Context is used only here and is not kept, so the first caller's context decides the
        // file.
        mSP = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        mSPEditor = mSP.edit();
        mSPEditor.apply();
    }

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two
     * threads from both constructing it. The context passed on later calls is ignored.
     */
    public static SharedPreferenceUtil getInstance(Context context) {
        if (null == mSpInstance) {
            synchronized (SharedPreferenceUtil.class) {
                if (null == mSpInstance) {
                    mSpInstance = new SharedPreferenceUtil(context);
                }
            }
        }
        return mSpInstance;
    }

    // -- save package --
    public void saveValue(String key, int value) {
        mSPEditor.putInt(key, value);
        mSPEditor.apply();
    }

    /**
     * The Boolean is unboxed, so a null value throws NullPointerException.
     */
    public void saveValue(String key, Boolean value) {
        mSPEditor.putBoolean(key, value);
        mSPEditor.apply();
    }

    public void saveValue(String key, float value) {
        mSPEditor.putFloat(key, value);
        mSPEditor.apply();
    }

    public void saveValue(String key, long value) {
        mSPEditor.putLong(key, value);
        mSPEditor.apply();
    }

    public void saveValue(String key, String value) {
        mSPEditor.putString(key, value);
        mSPEditor.apply();
    }

    /**
     * commit() writes synchronously on the calling thread and returns false if the write fails.
     */
    public boolean saveValueC(String key, String value) {
        mSPEditor.putString(key, value);
        return mSPEditor.commit();
    }

    // -- get package --
    public int getValue(String key, int defValue) {
        return mSP.getInt(key, defValue);
    }

    /**
     * defValue is unboxed as well, so a null default throws NullPointerException even when the key
     * exists.
     */
    public Boolean getValue(String key, Boolean defValue) {
        return mSP.getBoolean(key, defValue);
    }

    public float getValue(String key, float defValue) {
        return mSP.getFloat(key, defValue);
    }

    public long getValue(String key, long defValue) {
        return mSP.getLong(key, defValue);
    }

    public String getValue(String key, String defValue) {
        return mSP.getString(key, defValue);
    }

    public Set<String> getValue(String key, Set<String> defValue) {
        // Returns defValue when the key is absent.
        return mSP.getStringSet(key, defValue);
    }

    public void removeValue(String key) {
        mSPEditor.remove(key);
        mSPEditor.apply();
    }

    public boolean removeValueC(String key) {
        mSPEditor.remove(key);
        return mSPEditor.commit();
    }

    public void clear() {
        // This empties the whole preferences file, not only the keys written through this class.
        mSPEditor.clear();
        mSPEditor.apply();
    }

    public boolean clearC() {
        mSPEditor.clear();
        return mSPEditor.commit();
    }
}
