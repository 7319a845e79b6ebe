/*
 * Immutable record of a help demand; every field is nullable and defaults to null, so it can be
 * built from partial data.
 */
package com.ixvera.universityplatform.task.bean

data class DemandHelpData(
    val apiComFileInfosUser: APICOMFileInfosUser? = null,
    val budgetPriceMax: Float? = null,
    val budgetPriceMin: Float? = null,
    val categoryClassName: String? = null,
    val dayNum: Long? = null,
    val id: Long? = null,
    val needName: String? = null,
    val needRemark: String? = null,
    val nickName: String? = null,
    val require: String? = null
)
