/*
 * Holds one order as an immutable value, including nested user file info and refund info; as a
 * data class it gets value-based equals, hashCode, copy and componentN functions.
 */
package com.ixvera.universityplatform.order.bean

/**
 * Only orderState, orderType and returnMoneySts have no default, so every construction must supply
 * them; any other field left out stays null.
 */
data class OrderDetails(
    val apiComFileInfosUser: APICOMFileInfosUser? = null,
    val cancelTime: Long? = null,
    val categoryClassCateName: String? = null,
    val completeTime: Long? = null,
    val endTime: Long? = null,
    val evaluateFlag: Int? = null,
    val expireTime: Long? = null,
    val id: Long? = null,
    val juserId: Long? = null,
    val juserName: String? = null,
    val orderNo: String? = null,
    val orderPayState: Long? = null,
    val orderState: Int,
    val orderTime: Long? = null,
    val orderType: Int,
    val payMoney: Float? = null,
    val payTime: Long? = null,
    val payType: Int? = null,
    val postponeFlag: Int? = null,
    val postponeNum: Long? = null,
    val postponeTime: Long? = null,
    val refundInfoVo: RefundInfoVo? = null,
    val remarksOne: String? = null,
    val serveBillId: Long? = null,
    val serveId: Long? = null,
    val serveName: String? = null,
    val serveRemark: String? = null,
    val userId: Long? = null,
    val returnMoneySts: Int
)
