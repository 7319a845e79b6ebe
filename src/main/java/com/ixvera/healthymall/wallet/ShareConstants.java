/*
 * Holds public static final strings for sharing setup: one key, then an app id and app secret pair
 * under each of the QQ, WX and SINA prefixes. Being compile-time constants, they are inlined into
 * any class that reads them.
 */
package com.ixvera.healthymall.wallet;

/**
 * 功能描述：友盟分享配置
 */
public class ShareConstants {

    public static final String UM_KEY = "YOUR_UM_KEY";

    //QQ参数
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

    //微信参数
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    //sina参数
    public static final String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";

}
