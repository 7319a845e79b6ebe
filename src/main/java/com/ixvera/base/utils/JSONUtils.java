/*
 * Gson parsing that returns null instead of throwing.
 */
package com.ixvera.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JSONUtils {
    private static final Gson GSON = new Gson();

    /**
     * Null for text that is not JSON of that shape.
     */
    public static <T> T parseObject(String json, Class<T> type) {
        try {
            // A null json string makes Gson return null as well.
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
