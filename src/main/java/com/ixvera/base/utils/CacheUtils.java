/*
 * Sizes and empties the internal and external cache directories by recursive walks. Both helpers
 * accept null, as getExternalCacheDir can return null when external storage is unavailable.
 */
package com.ixvera.base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache directories (internal and external).
 */
public class CacheUtils {

    /**
     * Their total size, e.g. "0KB", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        long bytes = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Example: 2,560 bytes gives 2.50KB; 5,242,880 bytes gives 5.00MB.
        double kb = bytes / 1024d;
        if (kb < 1024) {
            // Only exactly zero shows "0KB"; one byte still shows "0.00KB".
            return bytes == 0 ? "0KB" : String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }

    /**
     * Deletes everything in them, keeping the directories.
     */
    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null on an I/O error, and such a directory counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void clear(File dir) {
        // For a plain file listFiles is null, so clear returns and the parent loop deletes it.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory; the
            // directory passed in is never deleted itself.
            clear(child);
            child.delete();
        }
    }
}
