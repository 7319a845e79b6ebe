/*
 * Holds one bill entry with a Float price, an optional remark and an id.
 */
package com.ixvera.universityplatform.home.bean

data class ServeBillListVo(
    val billPrice: Float,
    val billRemark: String?,
    val id: Long
)
