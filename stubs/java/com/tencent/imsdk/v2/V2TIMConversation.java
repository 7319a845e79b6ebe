/*
 * Stand-in for the Tencent IM SDK v2: a group conversation of the logged-in user.
 */
package com.tencent.imsdk.v2;

/**
 * No getConversationID or getType here, both of which the SDK's conversation has.
 */
public class V2TIMConversation {
    private final V2TIMGroupInfo group;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(V2TIMGroupInfo group, int unreadCount, V2TIMMessage lastMessage) {
        this.group = group;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getGroupID() {
        return group.getGroupID();
    }

    public String getShowName() {
        return group.getGroupName();
    }

    public String getFaceUrl() {
        return group.getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Null while the group has no message. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
