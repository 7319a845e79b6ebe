package com.ixvera.universityplaform.user.bean

/**
 * 关注实体类
 */
data class FollowsMessage(
    val current: Int? = null,
    val pages: Long? = null,
    val records: MutableList<FollowsMessageRecord>? = null,
    val size: Long? = null,
    val total: Long? = null
)
