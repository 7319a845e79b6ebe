/*
 * Holds one search result as a data class whose properties are all nullable and default to null,
 * so callers may set any subset by name.
 */
package com.ixvera.universityplatform.task.bean

/**
 * Unlike its other fields, serveUserListVo is a list of ServeBillListVo entries, each carrying a
 * bill price, remark and id.
 */
data class SearchServicesResultRecord(
    val age: Long? = null,
    val turnover: String? = null,
    val score: String? = null,
    val apiComFileInfosDegreeTypeImg: APICOMFileInfos? = null,
    val apiComFileInfosUser: APICOMFileInfos? = null,
    val degreeTypeId: String? = null,
    val id: String? = null,
    val introduce: String? = null,
    val nickName: String? = null,
    val relationFlag: Long? = null,
    val schoolId: String? = null,
    val schoolName: String? = null,
    val categoryClassCateName: String? = null,
    val color: String? = null,
    val colorCate: String? = null,
    val serveName: String? = null,
    val serveUserListVo: List<ServeBillListVo>? = null,
    val sex: String? = null,
    val userId: String? = null
)
