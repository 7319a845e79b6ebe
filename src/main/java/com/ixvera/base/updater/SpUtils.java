package com.ixvera.base.updater;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvera.base.utils.SPUtils;

/**
 * Flags of the app's start (such as whether the guide was seen), in the same store as SPUtils.
 */
public class SpUtils {
    private final SharedPreferences prefs;

    private SpUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
