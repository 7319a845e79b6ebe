/*
 * Immutable record, every field nullable and defaulting to null, pairing user and object ids with
 * APICOMFileInfosUser and createTime.
 */
package com.ixvera.universityplaform.user.bean

data class FollowsMessageRecord(
    val id: String? = null,
    val apiComFileInfosUser: APICOMFileInfosUser? = null,
    val createTime: Long? = null,
    val userId: String? = null,
    val userName: String? = null,
    val objId: String? = null
)
