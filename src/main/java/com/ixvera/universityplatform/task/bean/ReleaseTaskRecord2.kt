/*
 * Holds one immutable record combining a service entry with user profile fields, two
 * APICOMFileInfos values, a ServeBillListVo list, turnover, score and color values.
 */
package com.ixvera.universityplatform.task.bean

/**
 * Every property is nullable and defaults to null, so callers can build an instance from any
 * subset of named fields.
 */
data class ReleaseTaskRecord2(
    val id: String?=null,
    val aorcId: String?=null,
    val serveName: String?=null,
    val userId: String?=null,
    val categoryClassCateName: String?=null,
    val apiComFileInfosUser: APICOMFileInfos?=null,
    val nickName: String?=null,
    val age: Long?=null,
    val schoolName: String?=null,
    val sex: String?=null,
    val apiComFileInfosDegreeTypeImg: APICOMFileInfos?=null,
    val serveListVo: List<ServeBillListVo>?=null,
    val turnover: Long?=null,
    val score: Int?=null,
    val color: String?=null,
    val colorCate: String?=null
)
