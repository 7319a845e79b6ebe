package com.ixvera.universityplatform.task.bean

/**
 * 支付宝订单信息
 *
 * @param code 返回代码
 * @param msg 返回消息
 * @param subCode 返回子代码
 * @param subMsg 返回子消息
 * @param merchantOrderNo 订单号
 * @param outTradeNo 订单号,商户订单号
 * @param sellerId 卖家支付宝用户号
 * @param totalAmount 订单总金额
 * @param tradeNo 支付流水号
 */
data class AlipayOrderInfo(
    val code: String? = null,
    val msg: String? = null,
    val subCode: String? = null,
    val subMsg: String? = null,
    val body: String? = null,
    val params: String? = null,
    val merchantOrderNo: String? = null,
    val outTradeNo: String? = null,
    val sellerId: String? = null,
    val totalAmount: String? = null,
    val tradeNo: String? = null,
    val errorCode: Any? = null,
    val success: Boolean? = null,
)
