/*
 * Immutable record of one tap, built once and passed along; every field is public and final.
 */
package com.tencent.qcloud.tuicore.event;

/**
 * A tap on an invitation's buttons: action 1 agrees, 2 refuses; gold is the price of a paid
 * invitation, invite the text of a free one, msgId the message (free invitations only).
 */
public class ActiveClickEvent {
    public final String gold;
    public final String invite;
    public final int action;
    public final String msgId;

    public ActiveClickEvent(String gold, String invite, int action, String msgId) {
        this.gold = gold;
        this.invite = invite;
        this.action = action;
        this.msgId = msgId;
    }

    /**
     * For taps with no message behind them; msgId is left null.
     */
    public ActiveClickEvent(String gold, String invite, int action) {
        this(gold, invite, action, null);
    }
}
