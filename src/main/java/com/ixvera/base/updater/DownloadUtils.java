/*
 * The constructor does all the work: it resolves the target file, starts a thread that streams the
 * url into it, then posts a toast with the outcome to the main looper. There is no callback or
 * result beyond that toast.
 */
package com.ixvera.base.updater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixvera.base.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a new version's APK into the app's files dir as "<versionName>.apk" on a background
 * thread, and toasts when it is done or failed.
 */
public class DownloadUtils {
    private final File target;

    public DownloadUtils(Context context, String url, String versionName) {
        // The application context is used, so the thread and the posted toast hold no Activity.
        Context app = context.getApplicationContext();
        // FileOutputStream truncates, so an existing file of the same version name is overwritten.
        target = new File(app.getFilesDir(), versionName + ".apk");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = download(url);
            // The toast is posted to the main looper because the result is known on the worker
            // thread.
            main.post(() -> ToastUtils.show(app, done ? "新版本下载完成" : "新版本下载失败"));
        }).start();
    }

    private boolean download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The connection is disconnected whether the copy succeeded or threw.
                connection.disconnect();
            }
            return true;
        } catch (Exception e) {
            // Any failure, including an HTTP error status that makes getInputStream throw, removes
            // the partial file and reports failure.
            target.delete();
            return false;
        }
    }
}
