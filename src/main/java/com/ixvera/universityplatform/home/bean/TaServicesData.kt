/*
 * Holds one service entry of the kind listed in TaServices.records; every field is nullable and
 * defaults to null, so any subset of fields can be given.
 */
package com.ixvera.universityplatform.home.bean

/**
 * Unlike TaInfo, this class does not implement Serializable; turnover is its only numeric field,
 * while score and lastCommentTime stay strings.
 */
data class TaServicesData(
    val apiComFileInfosClassImg: APICOMFileInfos? = null,
    val categoryClassCateName: String? = null,
    val color: String? = null,
    val colorCate: String? = null,
    val id: String? = null,
    val lastCommentTime: String? = null,
    val score: String? = null,
    val serveBillListVo: List<ServeBillListVo>? = null,
    val serveName: String? = null,
    val serveRemark: String? = null,
    val turnover: Int? = null
)
