/*
 * Holds a nullable FollowsRecord list alongside nullable Long current, pages, size and total
 * values.
 */
package com.ixvera.universityplaform.user.bean

data class Follows(
    val current: Long? = null,
    val pages: Long? = null,
    val records: List<FollowsRecord>? = null,
    val size: Long? = null,
    val total: Long? = null
)
