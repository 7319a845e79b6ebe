/*
 * Holds a single comment with its author, time and text; replyList can hold further records of
 * this same type, so replies may nest to any depth.
 */
package com.ixvera.universityplatform.home.bean

import com.ixvera.universityplaform.user.bean.APICOMFileInfosUser

data class CommentDetailsRecord(
    val apiComFileInfosUser: APICOMFileInfosUser? = null,
    val commentTime: String? = null,
    val id: String? = null,
    val isPublisher: Long? = null,
    val nickName: String? = null,
    val replyList: MutableList<CommentDetailsRecord>? = null,
    val text: String? = null,
    val userId: String? = null
)
