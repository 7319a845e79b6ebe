/*
 * Boolean wrapper over SPUtils: each getInstance builds a new wrapper on the application context,
 * and every value lands in SPUtils's shared preferences file.
 */
package com.ixvera.base.updater;

import android.content.Context;

import com.ixvera.base.utils.SPUtils;

/**
 * Flags of the app's start (such as whether the guide was seen), kept through SPUtils.
 */
public class SpUtils {
    private final Context context;

    private SpUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SpUtils getInstance(Context context) {
        return new SpUtils(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // The cast holds because a Boolean default makes SPUtils.get return getBoolean's result.
        return (Boolean) SPUtils.getInstance().get(context, key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(context, key, value);
    }
}
