/*
 * All methods go to one private preferences file. put picks the stored type from the value and get
 * picks it from the default, so a key must be read with a default of the type it was written with.
 * saveObject and readObject serialize through one Gson instance.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's key-value store. put/get keep plain values typed by the value (get by its default);
 * saveObject/readObject keep any object as JSON.
 */
public class SPUtils {
    /**
     * Every method reads and writes this single preferences file.
     */
    private static final String FILE_NAME = "share_data";
    private static final SPUtils INSTANCE = new SPUtils();
    private final Gson gson = new Gson();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Anything not Boolean or Integer (Long, Float, Double, String) is stored as its
            // string form.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background; the in-memory value is visible to reads at once.
        editor.apply();
    }

    public Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = prefs(context);
        if (defaultValue instanceof Boolean) {
            // getBoolean throws ClassCastException if the key holds another type.
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long || defaultValue instanceof Float) {
            // Long and Float come back from their string form: put 5L stores "5", and get with
            // default 0L returns 5L.
            String stored = prefs.getString(key, null);
            if (stored == null) {
                return defaultValue;
            }
            if (defaultValue instanceof Long) {
                // A stored string that is not a number makes valueOf throw NumberFormatException.
                return Long.valueOf(stored);
            }
            return Float.valueOf(stored);
        }
        // Any other default reads a String: a Double default of 0.0 returns the String "0.0", or
        // the stored text.
        return prefs.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public void saveObject(Context context, String key, Object value) {
        prefs(context).edit().putString(key, gson.toJson(value)).apply();
    }

    public <T> T readObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        // A missing key gives null; the type must match what saveObject wrote.
        return json == null ? null : gson.fromJson(json, type);
    }
}
