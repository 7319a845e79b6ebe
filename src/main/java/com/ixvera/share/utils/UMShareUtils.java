/*
 * Wraps Umeng's UMShareAPI so that callers ask one shared instance to fetch a platform's profile
 * for the given activity.
 */
package com.ixvera.share.utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in through Umeng share: asks the platform for the user's profile (openid for
 * QQ, unionid for WeChat), answered to the listener.
 */
public class UMShareUtils {
    /**
     * Created eagerly when the class loads.
     */
    private static final UMShareUtils INSTANCE = new UMShareUtils();

    public static UMShareUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The profile or the failure is reported to listener; nothing here keeps it.
     */
    public void authQQ(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, listener);
    }

    public void authWx(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }
}
