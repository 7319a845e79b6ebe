package com.ixvera.ui.base.app;

import com.ixvera.base.baseapp.BaseAppConfig;

/**
 * Full request URLs: the backend host (see BaseAppConfig.getHost) in front of a path.
 */
public class BaseRequestApi {

    public static String getUrl(String path) {
        return BaseAppConfig.getHost() + path;
    }
}
