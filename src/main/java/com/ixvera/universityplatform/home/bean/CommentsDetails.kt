package com.ixvera.universityplatform.home.bean

import com.ixvera.universityplaform.user.bean.APICOMFileInfosUser

/**
 * 评论详情
 */
data class CommentsDetails(

        val apiComFileInfosUser: APICOMFileInfosUser? = null,

        val commentTime:Long? = null,

        val hfNum:Long? = null,

        val id:String? = null,

        val nickName:String? = null,

        val refundImg:MutableList<APICOMFileInfosUser>? = null,

        val score:Int ,

        val serveBillName:String? = null,

        val serveCommentPid:String? = null,

        val serveId:String? = null,

        val text:String? = null,

        val userId:String? = null

)
