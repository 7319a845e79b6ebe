/*
 * Immutable holder grouping nested file-info, bill and comment-user objects with text and number
 * values, with only generated data-class behaviour.
 */
package com.ixvera.universityplatform.home.bean

/**
 * Only the four Int properties lack defaults, so callers must pass them; omitted others become
 * null.
 */
data class TaskDetails(
    val apiComFileInfosDegreeTypeImg: APICOMFileInfos? = null,
    val apiComFileInfosUser: APICOMFileInfos? = null,
    val apiComFileInfosVo: List<APICOMFileInfos>? = null,
    val collectFlag: Int,
    val id: String? = null,
    val relationFlag: Int,
    val schoolName: String? = null,
    val score: String? = null,
    val serveBillListVo: List<ServeBillListVo>? = null,
    val serveCommentUser: ServeCommentUser? = null,
    val serveName: String? = null,
    val serveRemark: String? = null,
    val sex: String? = null,
    val turnover: Int,
    val userAge: Int,
    val userId: String? = null,
    val userName: String? = null
)
