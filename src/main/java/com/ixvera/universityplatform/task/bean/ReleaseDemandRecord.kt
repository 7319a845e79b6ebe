/*
 * Holds one demand row as it appears inside a page's records, carrying a single user file-info
 * object instead of lists, plus nickName and remarksOne; every field defaults to null.
 */
package com.ixvera.universityplatform.task.bean

data class ReleaseDemandRecord(
    val apiComFileInfosUser: APICOMFileInfosUser ? = null,
    val budgetPriceMax: Float ? = null,
    val budgetPriceMin: Float ? = null,
    val categoryClassName: String ? = null,
    val dayNum: Long ? = null,
    val id: Long ? = null,
    val aorcId: String ? = null,
    val needName: String ? = null,
    val needRemark: String ? = null,
    val nickName: String ? = null,
    val peopleNum: Long ? = null,
    val peopleNumYes: Long ? = null,
    val remarksOne: Long ? = null,
    val require: String ? = null
)
