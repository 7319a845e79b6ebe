/*
 * Nullable string parameters attached to an order, including a signature, nonce and timestamp; all
 * default to null.
 */
package com.ixvera.universityplatform.task.bean

data class OrderInfoRows(
    val sign: String? = null,
    val prepayId: String? = null,
    val partnerId: String? = null,
    val appId: String? = null,
    val packageValue: String? = null,
    val timeStamp: String? = null,
    val nonceStr: String? = null
)
