/*
 * Toast helpers; every overload goes through the three-argument showCustom with short duration as
 * the default.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String text) {
        showCustom(context, text, Toast.LENGTH_SHORT);
    }

    public static void showCustom(Context context, String text) {
        showCustom(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Empty text and a missing context show nothing.
     */
    public static void showCustom(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context keeps the passed Activity from being referenced by the toast.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
