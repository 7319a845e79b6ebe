/*
 * Wraps SDK setup, login and logout by forwarding to TUILogin, and opens screens or calls services
 * through TUICore by name. The chat and call helpers pack their arguments into a Bundle or Map
 * whose key strings are the only contract with the receiving screen or service. The icon-click
 * listener is kept in a public static field, so it holds one listener at a time for the whole
 * process.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.interfaces.OnChatEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * TUI 常用接口封装
 */
public class TUIUtils {
    public static final String TAG ="TUIUtils";
    /**
     * Holds only the listener from the latest setOnUserIconClickListener call; a later call
     * replaces it and passing null clears it.
     */
    public static OnChatEventListener mListener;

    /**
     * 初始化云通信 SDK 核心逻辑
     *
     * @param context 应用的上下文
     * @param sdkAppId 腾讯云即时通信IM 的应用 ID
     * @param sdkConfig 初始化配置的选项
     * @param listener  TUILogin 的监听器
     */
    public static void init(Context context, int sdkAppId, V2TIMSDKConfig sdkConfig, V2TIMSDKListener listener) {
        TUILogin.init(context, sdkAppId, sdkConfig, listener);
    }
    public static void unInit() {
        TUILogin.unInit();
    }
    public static Context getAppContext(){
        return TUILogin.getAppContext();
    }

    /**
     * 登录接口
     *
     * @param userID        用户 ID
     * @param userSig       登录票据
     * @param callback      回调接口
     */
    public static void login(String userID, String userSig, V2TIMCallback callback) {
        // Wraps the caller's callback so a null callback is allowed: results from TUILogin are
        // then dropped instead of dereferencing null.
        TUILogin.login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if(callback!= null){
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if(callback != null){
                    callback.onError(code,desc);
                }
            }
        });
    }

    /**
     * 注销接口
     *
     */
    public static void logout(V2TIMCallback callback) {
        TUILogin.logout(callback);
    }
    /**
     * 页面跳转接口
     * @param activityName   需要跳转的页面窗名字
     * @param param 页面传值的bundle;
     */
    public static void startActivity(String activityName,Bundle param){
            TUICore.startActivity(activityName,param);
    }

    /**
     * 页面跳转接口
     * @param userId 用户id
     */
    public static void startChat(String userId, String userName, int chatType) {
        Bundle bundle = new Bundle();
        // chatId, chatName and chatType are the keys the opened chat screen receives in its
        // Bundle.
        bundle.putString("chatId",userId);
        bundle.putString("chatName",userName);
        bundle.putInt("chatType",chatType);
        // Only chatType 1 (one-to-one) and 2 (group) open a screen; any other value builds the
        // bundle and returns without navigating or reporting anything.
        if (chatType == 1) {//单聊
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (chatType == 2) {//群聊
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    /**
     * 发起通话
     * @param sender  发起方
     * @param data  通话数据
     */
    public static void startCall(String sender, String data) {
        Map<String, Object> param = new HashMap<>();
        param.put("sender", sender);
        param.put("call_model_data", data);
        // Sent to TUICallingService as method startCall; unlike callSomeone it passes a
        // caller-supplied sender and prebuilt data string instead of a callee list.
        TUICore.callService("TUICallingService", "startCall", param);
    }

    /**
     * 呼叫单个用户
     * @param userID  对方id
     * @param type  通话类型
     */
    public static void callSomeone(String userID, String type) {
        Map<String, Object> param = new HashMap<>();
        // The service takes an array of user IDs even for one callee, so the single ID is wrapped
        // in a one-element array.
        String[] userIDs = new String[]{userID};
        param.put("userIDs", userIDs);
        param.put("type", type);
        // groupId is sent as an empty string rather than left out of the map.
        param.put("groupId", "");
        TUICore.callService("TUICallingService", "call", param);
    }

    /**
     * 设置聊天界面用户头像点击的监听器
     * @param listener 监听器
     */
    public static void setOnUserIconClickListener(OnChatEventListener listener){
        mListener = listener;
    }
}
