/*
 * Immutable menu entry with icon info, name, colour, type and sort key.
 */
package com.ixvera.universityplatform.home.bean

data class HomeMenu(
	val apiComFileInfosVo: APICOMFileInfosVo?,
	val color: String?,
	val id: String,
	val name: String?,
	val sort: Long,
	val type: Long
)
