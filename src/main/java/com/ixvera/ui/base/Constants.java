/*
 * Holds public static string constants, an app id and secret for each of three platforms plus one
 * more key, read directly without creating an instance.
 */
package com.ixvera.ui.base;

public class Constants {
    public static final String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

    public static final String UM_KEY = "YOUR_UM_KEY";
}
