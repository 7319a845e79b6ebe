/*
 * Holds one bill's price, remark and id as optional strings that default to null.
 */
package com.ixvera.universityplatform.task.bean

data class ServeBillListVo(
    val billPrice: String? = null,
    val billRemark: String? = null,
    val id: String? = null
)
