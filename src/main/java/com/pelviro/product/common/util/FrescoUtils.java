/*
 * Loads images into Fresco drawee views from URLs or local files, with optional rounding.
 */
package com.pelviro.product.common.util;

import android.net.Uri;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Fresco加载图片
 */
public class FrescoUtils {

    public static void showBasicPic(String url, SimpleDraweeView view) {
        view.setImageURI(url);
    }

    public static void showLocalBasicPic(String path, SimpleDraweeView view) {
        view.setImageURI(Uri.fromFile(new File(path)));
    }

    /**
     * 圆角图片
     */
    public static void showfilletPic(String url, SimpleDraweeView view, int radius) {
        // Rounding set on the hierarchy stays with the view, so a reused view keeps it when it is
        // later loaded through showBasicPic, which does not reset it.
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
        view.setImageURI(url);
    }

    /**
     * 圆形图片
     */
    public static void showCirclePic(String url, SimpleDraweeView view) {
        view.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        view.setImageURI(url);
    }

    public static void showCirclePic(String url, SimpleDraweeView view, int borderWidth, int borderColor) {
        // setBorder takes the color first and the width second, the reverse of this method's
        // parameter order.
        view.getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, borderWidth));
        view.setImageURI(url);
    }
}
