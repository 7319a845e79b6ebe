/*
 * Keeps one int through SPUtils with the application context, so every instance reads and writes
 * the same value.
 */
package com.ixvera.ui.base.utils;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.ui.base.app.BaseApplication;

/**
 * The user's answer to the privacy agreement: -1 until one is saved.
 */
public class CacheUtil {
    /**
     * Both methods must use this key; renaming it hides answers saved earlier.
     */
    private static final String USER_STATUS = "user_status";

    public void saveUserStatus(int status) {
        SPUtils.getInstance().put(BaseApplication.mContext, USER_STATUS, status);
    }

    public int getUserStatus() {
        return (Integer) SPUtils.getInstance().get(BaseApplication.mContext, USER_STATUS, -1);
    }
}
