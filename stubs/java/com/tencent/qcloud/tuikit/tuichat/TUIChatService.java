/*
 * Stand-in for the IM UI kit's chat module entry (not served): the application context, and the
 * chat screen, registered with TUICore when the IM starts (TUILogin.init) so that
 * TUIUtils.startChat opens it.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;

public class TUIChatService {

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static void init() {
        TUICore.registerActivity("TUIGroupChatActivity", TUIGroupChatActivity.class);
    }
}
