/*
 * Loads typefaces from assets by path and keeps each one in a static table, so later requests for
 * the same name reuse it.
 */
package com.pelviro.product.common.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * 缓存assets中的字体
 */
public class FontCache {

    private static final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface getTypeface(String name, Context context) {
        Typeface typeface = fontCache.get(name);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                // A failed load returns null and is not stored, so the next call tries the asset
                // again.
                return null;
            }
            fontCache.put(name, typeface);
        }
        return typeface;
    }
}
