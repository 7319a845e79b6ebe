/*
 * Details of one entry, with its file infos, bill list, comment user, name, remark, score and
 * turnover; every property defaults to null.
 */
package com.ixvera.universityplatform.task.bean

data class ReleaseTaskDetails(
    val apiComFileInfosVo: List<APICOMFileInfos>?=null,
    val categoryClassCateId: Long?=null,
    val id: Long?=null,
    val score: Int?=null,
    val serveBillListVo: List<ServeBillListVo>?=null,
    val serveCommentUser: ServeCommentUser?=null,
    val serveName: String?=null,
    val serveRemark: String?=null,
    val turnover: Long?=null,
    val categoryClassCateName: String?=null
)
