/*
 * Read-only holder for the lookup result; neither field has a setter here, and each getter returns
 * the stored value unchanged.
 */
package com.tencent.qcloud.tuicore.bean;

/**
 * The IM group bound to a service, demand or order (GET /api/user/msg/type/get/info): msgId is the
 * group's id; orderId the order number of an order's group.
 */
public class GroupBindId {
    private String msgId;
    private String orderId;

    public String getMsgId() {
        return msgId;
    }

    public String getOrderId() {
        return orderId;
    }
}
