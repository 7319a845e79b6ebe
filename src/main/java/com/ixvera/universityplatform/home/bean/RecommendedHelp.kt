/*
 * One page of Record results with current page, page count, size and total.
 */
package com.ixvera.universityplatform.home.bean

data class RecommendedHelp(
	val current: Long,
	val pages: Long,
	val records: List<Record>,
	val size: Long,
	val total: Long
)
