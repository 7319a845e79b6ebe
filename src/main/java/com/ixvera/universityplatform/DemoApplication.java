/*
 * Keeps the one application instance in a static field and splits start-up into a part that always
 * runs in onCreate and a part started later through initSdk. getApplication returns null until
 * onCreate has run.
 */
package com.ixvera.universityplatform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixvera.network.noHttp.CallServer;
import com.ixvera.ui.base.Constants;
import com.ixvera.ui.base.app.BaseApplication;
import com.ixvera.ui.base.utils.CommonConfig;
import com.ixvera.universityplatform.intercept.TokenInterceptor;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUIUtils;

/**
 * onCreate sets up what every screen needs before the user's consent: the context, the screen
 * helpers, the routes, the request headers of a kept session and the expired-token watch
 * (TokenInterceptor). initSdk starts what waits for
 * consent (WelComeActivity): the IM and the WeChat registration.
 */
public class DemoApplication extends BaseApplication {
    /** The IM service's application id; none is in the tree, the IM stand-in takes any. */
    public static final int IM_SDK_APP_ID = 0;

    /**
     * Static, so that code without a Context can reach the application through getApplication.
     */
    private static DemoApplication application;

    public static DemoApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate, so every later step here can already use
        // getApplication.
        application = this;
        Utils.init(this);
        ARouter.init(this);
        CommonConfig.setHeaders();
        CallServer.getRequestInstance().addInterceptor(new TokenInterceptor());
    }

    public void initSdk() {
        // Both initialisations receive the application itself as their context, so they are not
        // tied to any activity that calls initSdk.
        TUIUtils.init(this, IM_SDK_APP_ID, new V2TIMSDKConfig(), null);
        WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true).registerApp(Constants.WX_APP_ID);
    }
}
