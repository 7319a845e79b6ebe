/*
 * Holds one comment; commentNum, commentTime, id and score must always be passed, while the rest
 * default to null.
 */
package com.ixvera.universityplatform.task.bean

data class ServeCommentUser(
    val apiComFileInfosUser: APICOMFileInfos? = null,
    val commentNum: Int,
    val commentTime: Int,
    val id: String,
    val score: Int,
    val serveBillName: String? = null,
    val text: String? = null,
    val userName: String? = null
)
