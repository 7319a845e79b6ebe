/*
 * Checks, through the WeChat open SDK, whether the installed WeChat can handle payment.
 */
package com.ixvera.ui.base.utils;

import android.content.Context;

import com.ixvera.ui.base.Constants;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * True when WeChat is installed in a version that can pay.
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        // A fresh API object is made on every call; nothing is registered or cached.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID);
        // Short-circuits, so the supported API level is asked only when WeChat is present.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }
}
