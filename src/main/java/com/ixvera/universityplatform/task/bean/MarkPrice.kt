/*
 * Pairs a bill remark with its price, both held as nullable strings.
 */
package com.ixvera.universityplatform.task.bean

data class MarkPrice(
    val billRemark: String?,
    val billPrice: String?
)
