package com.ixvera.universityplatform.order.bean

/**
 * desc   : 评论
 */
data class OrderComments(
    val apiComFileInfosUser: APICOMFileInfosUser? = null,
    val commentTime: Long ? =null,
    val hfNum: Long ? =null,
    val id: String ? =null,
    val nickName: String ? =null,
    val refundImg: List<APICOMFileInfosUser> ? =null,
    val score: Long ? =null,
    val serveBillName: String ? =null,
    val serveCommentPid: Long ? =null,
    val serveId: Long? = null,
    val text: String ? =null,
    val userId: Long? = null

)
