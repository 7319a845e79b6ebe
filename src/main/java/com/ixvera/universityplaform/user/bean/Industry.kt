package com.ixvera.universityplaform.user.bean

import java.io.Serializable

/**
 * 行业
 */
data class Industry(
    val id: Long,
    val tradeName: String,
    var isSelect: Boolean = false
) : Serializable
