/*
 * Holds a bill's price, remark and id, each nullable and defaulting to null.
 */
package com.ixvera.universityplaform.user.bean

data class ServeBillListVo(
        val billPrice: Float? = null,
        val billRemark: String? = null,
        val id: Long? = null,
)
