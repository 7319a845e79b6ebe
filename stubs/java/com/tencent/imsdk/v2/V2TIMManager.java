/*
 * Stand-in for the Tencent IM SDK v2 (not served; its cloud service can't be reached): an
 * in-memory replacement of the calls the app makes. It keeps the login state and user profiles
 * of this process and sends messages into groups (the groups, their messages and conversations:
 * V2TIMGroupManager, V2TIMMessageManager, V2TIMConversationManager); callbacks run at once, on
 * the calling thread.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    /** Error code of a call that needs a logged-in user. */
    public static final int ERR_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private boolean initialized;
    private String loginUser;
    private long messageSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    /**
     * The config and sdkAppID are ignored and onConnectSuccess is called at once, whereas the SDK
     * first connects to its service and reports success only after connecting.
     */
    public synchronized boolean initSDK(int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onConnectSuccess();
        }
        return true;
    }

    public synchronized void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            callback.onError(6013, "sdk not initialized");
        } else if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            // Any non-empty userSig is accepted here, while the SDK has its service check the
            // signature and fails the login on a bad one.
            callback.onError(70001, "userID and userSig are required");
        } else {
            loginUser = userID;
            profile(userID);
            callback.onSuccess();
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            profiles.put(userID, info);
        }
        return info;
    }

    public synchronized void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Unknown IDs get an empty profile here instead of being looked up on the service as the
        // SDK does.
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo stored = profile(id);
            V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
            copy.setUserID(id);
            copy.setNickname(stored.getNickName());
            copy.setFaceUrl(stored.getFaceUrl());
            copy.setSelfSignature(stored.getSelfSignature());
            result.add(copy);
        }
        callback.onSuccess(result);
    }

    /**
     * Saves the logged-in user's nickname, face and signature.
     */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profile(loginUser);
        self.setNickname(info.getNickName());
        self.setFaceUrl(info.getFaceUrl());
        self.setSelfSignature(info.getSelfSignature());
        callback.onSuccess();
    }

    /** Sends a text into a group the logged-in user belongs to and answers the message. */
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here, whereas the SDK uses it to choose which group
        // messages to drop when traffic is limited.
        V2TIMMessage message = new V2TIMMessage();
        message.textElem = new V2TIMTextElem(text);
        send(message, groupID, callback);
    }

    /** Sends custom bytes (the app's JSON) into a group and answers the message. */
    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority argument is ignored here, as it is in sendGroupTextMessage.
        V2TIMMessage message = new V2TIMMessage();
        message.customElem = new V2TIMCustomElem(customData);
        send(message, groupID, callback);
    }

    private void send(V2TIMMessage message, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        synchronized (GROUPS) {
            V2TIMGroupManager.Group group = GROUPS.memberGroup(groupID, valueError(callback));
            if (group == null) {
                return;
            }
            String sender = getLoginUser();
            V2TIMUserFullInfo profile;
            synchronized (this) {
                profile = profile(sender);
            }
            message.seq = ++messageSeq;
            message.msgID = groupID + "-" + message.seq;
            message.sender = sender;
            message.nickName = profile.getNickName();
            message.groupID = groupID;
            message.timestamp = System.currentTimeMillis() / 1000;
            // The message is only stored and no listener is told, whereas the SDK pushes new
            // messages to the other members' message listeners.
            group.messages.add(message);
            group.read.put(sender, group.messages.size());
        }
        callback.onSuccess(message);
    }

    /** The error half of a value callback, for the checks shared with plain callbacks. */
    static V2TIMCallback valueError(V2TIMValueCallback<?> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }
}
