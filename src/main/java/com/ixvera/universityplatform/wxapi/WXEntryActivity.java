/*
 * Inherits all WeChat callback handling from WXCallbackActivity; onCreate only delegates.
 */
package com.ixvera.universityplatform.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
