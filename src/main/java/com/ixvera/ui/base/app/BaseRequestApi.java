/*
 * Forwards to BaseAppConfig.getUrl and adds nothing of its own.
 */
package com.ixvera.ui.base.app;

import com.ixvera.base.baseapp.BaseAppConfig;

/**
 * Full request URLs: the backend host in front of a path (BaseAppConfig.getUrl).
 */
public class BaseRequestApi {

    public static String getUrl(String path) {
        return BaseAppConfig.getUrl(path);
    }
}
