package com.ixvera.crystalMall.order.bean;

/**
 * A mall order's refund details: the type of Good.refund_info, whose fields nothing reads.
 */
public class RefundInfoBean {
}
