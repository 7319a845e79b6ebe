/*
 * Parses the message's card JSON once, in the constructor, into a private Card. Every getter then
 * just reads a Card field, so nothing is parsed again.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.universityplatform.home.bean.UserTagList;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A business-card message: its custom data is the JSON of a user's card (businessID
 * "business_card", userID, userName, avatar, sex "M"/"F", userAge as text, schoolName, introduce,
 * userTagList).
 */
public class CustomBusinessCardMessageBean extends TUIMessageBean {
    private final Card card;

    public CustomBusinessCardMessageBean(V2TIMMessage message) {
        super(message);
        // Reads the custom element's bytes as UTF-8 text, so the message must carry a custom
        // element.
        Card parsed = JSONUtils.parseObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8), Card.class);
        // A null parse falls back to an empty Card, so the getters return null rather than throw.
        card = parsed != null ? parsed : new Card();
    }

    public String getUserID() {
        return card.userID;
    }

    public String getUserName() {
        return card.userName;
    }

    public String getAvatar() {
        return card.avatar;
    }

    public String getSex() {
        return card.sex;
    }

    public String getUserAge() {
        return card.userAge;
    }

    public String getSchoolName() {
        return card.schoolName;
    }

    public String getIntroduce() {
        return card.introduce;
    }

    public List<UserTagList> getUserTagList() {
        return card.userTagList;
    }

    /**
     * The fields mirror the card JSON key for key; all of them are text except the tag list.
     */
    private static class Card {
        String userID;
        String userName;
        String avatar;
        String sex;
        String userAge;
        String schoolName;
        String introduce;
        List<UserTagList> userTagList;
    }
}
