/*
 * Switches an activity's or dialog's status bar between a hidden fullscreen state and a visible
 * one through View system UI flags. Each public entry point checks for API 23 (M) and passes the
 * result as supportsLightBars to a private overload that writes the flags. setSystemUiVisibility
 * replaces the whole flag word, so each branch writes a full set; only setSystemBarTheme reads the
 * current flags and changes one bit. When not in dark mode, showSystemUI also hides the support
 * action bar, and before M it sets a status bar color instead.
 */
package com.pelviro.product.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class UIUtil {

    /**
     * It reads the current flags first so the other bits survive, which means it must run after
     * any full setSystemUiVisibility call; a later call would wipe out this bit. pIsDark true
     * clears the light-status-bar flag, and false sets it.
     */
    private static void setSystemBarTheme(final Activity pActivity, final boolean pIsDark) {
        // Fetch the current flags.
        final int lFlags = pActivity.getWindow().getDecorView().getSystemUiVisibility();
        // Update the SystemUiVisibility depending on whether we want a Light or Dark theme.
        pActivity.getWindow().getDecorView().setSystemUiVisibility(pIsDark ?
                (lFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (lFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
    }

    public static void hideSystemUI(final Activity activity) {
        hideSystemUI(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    private static void hideSystemUI(final Activity activity, final boolean supportsLightBars) {
        // A null activity is ignored.
        if (null == activity) return;
        final View decorView = activity.getWindow().getDecorView();
        if (supportsLightBars) {
            // Both branches replace every flag; only the M-and-above branch adds IMMERSIVE.
            // LAYOUT_FULLSCREEN lays the content out under the status bar, so the layout does not
            // shift when the bar hides.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            );
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            );
        }
    }

    public static void showSystemUI(final AppCompatActivity activity) {
        // With no choice given, the dark theme is used.
        showSystemUI(activity, true);
    }

    public static void showSystemUI(final AppCompatActivity activity, final boolean useDarkTheme) {
        showSystemUI(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M, useDarkTheme);
    }

    private static void showSystemUI(final AppCompatActivity activity,
                                     final boolean supportsLightBars,
                                     final boolean useDarkTheme) {
        if (null == activity) return;
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        // Only the non-dark path hides the action bar, to make room for content drawn under the
        // status bar.
        if (!useDarkTheme) {
            final ActionBar supportActionBar = activity.getSupportActionBar();
            if (null != supportActionBar) supportActionBar.hide(); // hide toolBar
        }
        if (supportsLightBars) {
            if (useDarkTheme) {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag, including fullscreen
                // bits left by hideSystemUI.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE); // show status bar
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // light status bar icons on android M and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This comes after the setSystemUiVisibility call above because it ORs into the
                // current flags; reversing the order would lose the light-bar bit.
                setSystemBarTheme(activity, false);
            }
        } else {
            if (useDarkTheme) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE); // show status bar
                // setStatusBarColor exists only from API 21, and it takes effect only with
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.BLACK);
                }
            } else {
                // LAYOUT_STABLE keeps the layout insets fixed as the bars show or hide, and the
                // transparent color below lets the content show under the bar.
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        }
    }

    public static void hideSystemUI(final Dialog dialog) {
        hideSystemUI(dialog, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    private static void hideSystemUI(final Dialog dialog, final boolean supportsLightBars) {
        // Nothing happens for a null dialog or one not yet showing, and the window check guards
        // the getWindow() calls below.
        if (null == dialog || !dialog.isShowing()) return;
        if (null == dialog.getWindow()) return;
        // Passing FLAG_FULLSCREEN as both value and mask sets only that bit and leaves the
        // dialog's other window flags alone.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final View decorView = dialog.getWindow().getDecorView();
        if (supportsLightBars) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        } else {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

}
