/*
 * Stand-in for the IM UI kit's chat constants (not served), with the businessID values of the
 * app's custom messages that the chat stand-in sends and renders.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.text.TextUtils;

public class TUIChatConstants {
    /** A business card (CustomBusinessCardMessageBean). */
    public static final String BUSINESS_ID_CARD = "business_card";
    /** A gift (GiftActiveBean). */
    public static final String BUSINESS_ID_GIFT = "gift";

    /** The text as HTML, in the colour the chat gives names. */
    public static String covert2HTMLString(String original) {
        return "<font color=\"#5B6B92\">" + TextUtils.htmlEncode(original) + "</font>";
    }
}
