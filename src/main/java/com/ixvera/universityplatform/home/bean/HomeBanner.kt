/*
 * Immutable banner entry with image info, title, description, link URL, display window and sort
 * order.
 */
package com.ixvera.universityplatform.home.bean

data class HomeBanner(
	val apiComFileInfosVo: APICOMFileInfosVo?,
	val createTime: Long,
	val description: String?,//描述
	val endTime: Long,
	val genusId: Long,
	val genusName: String?,
	val id: Long,
	val sort: Long,
	val startTime: Long,
	val title: String?,
	val url: String?//外链地址
)
