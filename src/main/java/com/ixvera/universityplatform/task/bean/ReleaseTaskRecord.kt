/*
 * One ReleaseTask page entry with category names, colors, amount and bills; it holds a single
 * APICOMFileInfos where ReleaseTaskDetails holds a list, and every property defaults to null.
 */
package com.ixvera.universityplatform.task.bean

data class ReleaseTaskRecord(
    val apiComFileInfos: APICOMFileInfos?=null,
    val categoryClassCateName: String?=null,
    val categoryClasseName: String?=null,
    val color: String?=null,
    val colorCate: String?=null,
    val id: Long?=null,
    val aorcId: String?=null,
    val moneyAll: Float?=null,
    val serveBillListVo: List<ServeBillListVo>?=null,
    val serveName: String?=null,
    val turnover: Long?=null
)
