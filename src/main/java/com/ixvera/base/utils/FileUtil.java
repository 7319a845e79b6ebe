/*
 * Shared instance that measures a file path or a content uri.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

public class FileUtil {
    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Size in bytes of a file path or a content:// uri; 0 when it can't be read.
     */
    public long getFileSizeL(Context context, String path) {
        if (path == null) {
            return 0;
        }
        if (path.startsWith("content://")) {
            // try-with-resources closes the descriptor; getLength can be UNKNOWN_LENGTH (-1),
            // which Math.max turns into 0.
            try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(Uri.parse(path), "r")) {
                return fd == null ? 0 : Math.max(0, fd.getLength());
            } catch (Exception e) {
                return 0;
            }
        }
        // File.length gives 0 for a missing file, so a bad path also yields 0.
        return new File(path).length();
    }
}
