/*
 * Stand-in for Umeng share's SHARE_MEDIA (the sign-in service isn't served): the platforms the app
 * names, with the package of each platform's app.
 */
package com.umeng.socialize.bean;

/**
 * Two platforms only, where Umeng's enum lists many.
 */
public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
