/*
 * Holds one page of OrderInfoData records with its paging counters.
 */
package com.ixvera.universityplatform.order.bean

data class OrderInfo(
    val current: Int,
    val pages: Int,
    val records: List<OrderInfoData>? = null,
    val size: Int,
    val total: Int
)
