/*
 * Window helpers for drawing content under the status bar. translucentStatusBar sets the layout
 * flags and then the icon colour; setTitleBarPadding and getStatusBarHeight give the title bar
 * room for the bar on top of it.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * translucent lays the screen under a transparent status bar; darkText switches its icons to
     * dark, for light title bars.
     */
    public static void translucentStatusBar(Activity activity, boolean translucent, boolean darkText) {
        Window window = activity.getWindow();
        if (translucent) {
            // The legacy translucent flag is cleared so the bar colour set below takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Needed for setStatusBarColor to have any effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // This replaces all system UI flags, so content is laid out under the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Called after the layout flags, since it reads the current flags and adds or clears only
        // the light bit; in the other order the replacement above would drop it.
        setAndroidNativeLightStatusBar(activity, darkText);
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR changes; the other flags are kept.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Moves a title bar down by the status bar's height.
     */
    public static void setTitleBarPadding(Activity activity, View titleBar) {
        int height = getStatusBarHeight(activity);
        // Adds to the existing top padding, so calling it twice on one view pads twice.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        // Only a fixed height grows; WRAP_CONTENT and MATCH_PARENT are negative and left alone.
        if (titleBar.getLayoutParams() != null && titleBar.getLayoutParams().height > 0) {
            titleBar.getLayoutParams().height += height;
        }
    }

    public static int getStatusBarHeight(Context context) {
        // The platform dimen is looked up by name; an id of 0 means not found, giving height 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
