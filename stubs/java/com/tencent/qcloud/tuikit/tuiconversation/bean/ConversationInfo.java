/*
 * Stand-in for the IM UI kit's conversation bean (not served), as the app's customised kit has it:
 * with the group's custom data (who is boss and helper, the order number).
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.qcloud.tuicore.bean.CustomData;

/**
 * Immutable and filled once through the constructor, whereas the kit's conversation bean is a
 * mutable one filled through setters.
 */
public class ConversationInfo {
    private final String id;
    private final String title;
    private final String iconPath;
    private final String content;
    /** Milliseconds. */
    private final long lastMessageTime;
    private final int unRead;
    private final CustomData customData;

    public ConversationInfo(String id, String title, String iconPath, String content, long lastMessageTime,
                            int unRead, CustomData customData) {
        this.id = id;
        this.title = title;
        this.iconPath = iconPath;
        this.content = content;
        this.lastMessageTime = lastMessageTime;
        this.unRead = unRead;
        this.customData = customData;
    }

    /** The group's id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getContent() {
        return content;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public CustomData getCustomData() {
        return customData;
    }
}
