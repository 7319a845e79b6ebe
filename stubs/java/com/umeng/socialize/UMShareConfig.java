/*
 * Stand-in for Umeng share's UMShareConfig (the sign-in service isn't served).
 */
package com.umeng.socialize;

public class UMShareConfig {
    /**
     * The flag is ignored, unlike Umeng's.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
