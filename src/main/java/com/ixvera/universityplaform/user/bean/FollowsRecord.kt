/*
 * Record whose relationFlag is a required non-null Int; every other field defaults to null.
 */
package com.ixvera.universityplaform.user.bean

data class FollowsRecord(
    val apiComFileInfosUser: APICOMFileInfosUser? = null,
    val userId: Long? = null,
    val id: String? = null,
    val nickName: String? = null,
    val relationFlag: Int
)
