/*
 * Immutable record combining user profile fields with a service's name, time range, turnover,
 * colours and bill list.
 */
package com.ixvera.universityplatform.home.bean

/**
 * Only score has a default, "0"; all other fields must be supplied.
 */
data class Datas(
	val apiComFileInfosDegreeTypeImg: APICOMFileInfos?,
	val apiComFileInfosUser: APICOMFileInfos?,
	val categoryClassCateName: String?,
	val color: String?,
	val colorCate: String?,
	val endTime: Long,
	val id: Long,
	val isOrderByAvg: Boolean,
	val schoolName: String?,
	val score: String? = "0",
	val serveBillListVo: List<ServeBillListVo>?,
	val serveName: String?,
	val sex: String?,
	val startTime: Long,
	val turnover: Long,
	val userAge: Long,
	val userName: String?
)
