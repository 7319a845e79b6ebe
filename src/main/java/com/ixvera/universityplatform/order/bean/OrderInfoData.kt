/*
 * Holds one order record as an immutable Kotlin data class, so equality, hashCode, copy and
 * toString all derive from its properties.
 */
package com.ixvera.universityplatform.order.bean

/**
 * Only evaluateFlag, orderState, orderType and returnMoneySts have no default, so every
 * construction must supply these four ints; every other property is nullable and defaults to null.
 */
data class OrderInfoData(
    /**
     * 种类
     */
    val categoryClassCateName: String? = null,
    /**
     * 到店时间
     */
    val endTime: Long? = null,
    /**
     * 是否评价
     */
    val evaluateFlag: Int,
    val id: Long? = null,
    /**
     * 服务订单编号
     */
    val orderNo: String? = null,
    /**
     * 订单状态
     */
    val orderState: Int,
    /**
     * 订单类型
     */
    val orderType: Int,
    /**
     * 到店缴费
     */
    val payMoney: Float? = null,
    /**
     * 支付方式
     */
    val payType: Long? = null,
    /**
     * 是否可顺延时间
     */
    val postponeFlag: Long? = null,
    /**
     * 顺延的时间/天
     */
    val postponeNum: Long? = null,
    /**
     * 预约单id
     */
    val serveBillId: Long? = null,
    /**
     * 服务id
     */
    val serveId: Long? = null,
    val serveName: String? = null,
    /**
     * 服务备注
     */
    val serveRemark: String? = null,
    /**
     * 退款状态
     */
    val returnMoneySts: Int,
    val expireTime: Long? = null
)
