/*
 * Order number plus its nested OrderInfoRows, both defaulting to null.
 */
package com.ixvera.universityplatform.task.bean

data class OrderInfo(
    val orderNo: String? = null,
    val rows: OrderInfoRows? = null
)
