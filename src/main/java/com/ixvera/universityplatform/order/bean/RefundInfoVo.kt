/*
 * Carries one refund record as an immutable data class whose properties are all nullable with null
 * defaults, so it can be built with no arguments.
 */
package com.ixvera.universityplatform.order.bean

/**
 * Unlike OrderInfoData, returnMoneySts here is a nullable Long rather than a required Int, so
 * values need converting before comparing them across the two classes.
 */
data class RefundInfoVo(
    val applyTime: Long? = null,
    val buyerDesc: String? = null,
    val cancelTime: Long? = null,
    val decisionTime: Long? = null,
    val handelTime: Long? = null,
    val id: Long? = null,
    /**
     * 服务订单id
     */
    val orderId: Long? = null,
    /**
     * 退款金额
     */
    val refundAmount: Float? = null,
    /**
     * 相关图片
     */
    val refundImg: List<APICOMFileInfosUser>? = null,
    /**
     * 退款编号
     */
    val refundSn: String? = null,
    /**
     * 退款时间
     */
    val refundTime: Long? = null,
    /**
     * 退款类型
     */
    val refundTypeName: String? = null,
    /**
     * 拒绝原因
     */
    val rejectMessage: String? = null,
    val rejectTime: Long? = null,
    /**
     * 退款状态
     */
    val returnMoneySts: Long? = null,
    val updateTime: Long? = null
)
