/*
 * Builds backend URLs from a host that is read from a system property on every call.
 */
package com.ixvera.base.baseapp;

import java.io.File;

/**
 * The backend host comes from the setting api.host (a system property), so a run can point the
 * app at any server; http://localhost:8080 when it is not set.
 */
public class BaseAppConfig {
    public static final String HOST_SETTING = "api.host";

    public static String getHost() {
        // The property is read each time, so changing it affects later calls.
        return System.getProperty(HOST_SETTING, "http://localhost:8080");
    }

    public static String getUrl(String path) {
        return getHost() + path;
    }

    /**
     * Server-relative file paths get the host; full URLs and local files stay as they are.
     */
    public static String getImageUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://") || new File(path).exists()) {
            return path;
        }
        return getHost() + (path.startsWith("/") ? path : "/" + path);
    }
}
