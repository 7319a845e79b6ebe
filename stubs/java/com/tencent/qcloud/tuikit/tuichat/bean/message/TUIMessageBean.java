/*
 * Stand-in for the IM UI kit's chat message bean (not served): one message of the IM replacement
 * as the chat shows it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

import java.nio.charset.StandardCharsets;

public class TUIMessageBean {
    public static final int MSG_STATUS_REVOKE = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;

    private final V2TIMMessage v2TIMMessage;
    /** The text the chat and the conversation list show for it. */
    private String extra;

    /**
     * This bean is concrete here and sets its extra text itself, whereas the kit's bean is
     * abstract and a message parser builds a subclass for each message type.
     */
    public TUIMessageBean(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            extra = v2TIMMessage.getTextElem().getText();
        } else {
            extra = TUIChatConstants.BUSINESS_ID_CARD.equals(businessID(v2TIMMessage)) ? "[名片]" : "[自定义消息]";
        }
    }

    /** The bean of a message: a business card gets its own. */
    public static TUIMessageBean of(V2TIMMessage message) {
        return TUIChatConstants.BUSINESS_ID_CARD.equals(businessID(message))
                ? new CustomBusinessCardMessageBean(message) : new TUIMessageBean(message);
    }

    /** The businessID of a custom message's JSON; null for a text or other bytes. */
    public static String businessID(V2TIMMessage message) {
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        try {
            JsonElement json = JsonParser.parseString(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            JsonElement id = json.isJsonObject() ? ((JsonObject) json).get("businessID") : null;
            return id == null || id.isJsonNull() ? null : id.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public int getStatus() {
        return v2TIMMessage.getStatus();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        return v2TIMMessage.getGroupID() != null;
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    /** The sender's name in the group: their nickname (there are no group name cards here). */
    public String getNameCard() {
        return v2TIMMessage.getNickName();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
