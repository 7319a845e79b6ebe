/*
 * Stand-in for the IM UI kit's screen helper (not served).
 */
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {

    /** dp to pixels, at the device's density. */
    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
