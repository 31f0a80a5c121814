/*
 * Changes a view's existing GradientDrawable background at runtime: its corner radii, fill color
 * and stroke. Sizes given in dp are converted to pixels with DensityUtil, and colors are color
 * resource ids resolved with ContextCompat. Each method casts the background, skips the change
 * when the background is null, and calls mutate() before editing.
 */
package com.pelviro.product.common.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ShapeUtil {

    public static void setShapeRadius(View view, Context context, int radius) {
        // The cast throws ClassCastException if the background is any other drawable type; only a
        // null background is skipped quietly.
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        if (gd != null) {
            // mutate() gives this drawable its own state, so other views inflated from the same
            // shape resource keep their original corners and colors.
            gd.mutate();
            gd.setCornerRadius(DensityUtil.dipToPx(context, radius));
        }
    }

    public static void setShapeRadiiTop(View view, Context context) {
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        if (gd != null) {
            gd.mutate();
            // The array holds four x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. Here the first two corners get 8dp and the bottom two
            // stay square.
            float[] radii = new float[]{
                    DensityUtil.dipToPx(context, 8.0F), DensityUtil.dipToPx(context, 8.0F),
                    DensityUtil.dipToPx(context, 8.0F), DensityUtil.dipToPx(context, 8.0F),
                    0, 0, 0, 0
            };
            gd.setCornerRadii(radii);
        }
    }

    public static void setShapeRadiiBottom(View view, Context context) {
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        if (gd != null) {
            gd.mutate();
            // This mirrors the top variant: the first four zeros keep the top corners square, and
            // bottom-right and bottom-left get 8dp.
            float[] radii = new float[]{
                    0, 0, 0, 0,
                    DensityUtil.dipToPx(context, 8.0F), DensityUtil.dipToPx(context, 8.0F),
                    DensityUtil.dipToPx(context, 8.0F), DensityUtil.dipToPx(context, 8.0F)
            };
            gd.setCornerRadii(radii);
        }
    }

    public static void setShapeColor(View view, Context context, int color) {
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        if (gd != null) {
            gd.mutate();
            // color must be a color resource id, not an ARGB value; an id that does not resolve
            // throws Resources.NotFoundException.
            gd.setColor(ContextCompat.getColor(context, color));
        }
    }

    public static void setShape(View view, Context context, int radius, int color) {
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        if (gd != null) {
            gd.mutate();
            gd.setCornerRadius(DensityUtil.dipToPx(context, radius));
            gd.setColor(ContextCompat.getColor(context, color));
        }
    }

    public static void setShape(View view, Context context, int radius, int color, int borderWidth, int borderColor) {
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        if (gd != null) {
            gd.mutate();
            gd.setCornerRadius(DensityUtil.dipToPx(context, radius));
            gd.setColor(ContextCompat.getColor(context, color));
            // borderWidth is in dp and converted to pixels like the radius, and borderColor is
            // also a resource id.
            gd.setStroke(DensityUtil.dipToPx(context, borderWidth), ContextCompat.getColor(context, borderColor));
        }
    }

}
