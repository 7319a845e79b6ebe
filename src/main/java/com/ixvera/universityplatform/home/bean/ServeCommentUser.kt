/*
 * Holds one comment with its score, time and author details, and child nests further comments of
 * the same type into a tree.
 */
package com.ixvera.universityplatform.home.bean

import java.util.ArrayList

/**
 * Only commentNum, commentTime, id and score must be passed, and every other field defaults to
 * null.
 */
data class ServeCommentUser(
     val apiComFileInfosUser: APICOMFileInfos? = null,
    val commentNum: Int,
    val commentTime: Int,
    val id: String,
    val score: Int,
    val serveBillName: String? = null,
    val text: String? = null,
    val userName: String? = null,
    val userId: String? = null,
    val child: ArrayList<ServeCommentUser>? = null
)
