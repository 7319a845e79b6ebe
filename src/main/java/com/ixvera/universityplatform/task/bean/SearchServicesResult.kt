/*
 * Carries a list of SearchServicesResultRecord items with current, pages, size and total counters,
 * all nullable and null by default.
 */
package com.ixvera.universityplatform.task.bean

data class SearchServicesResult(
    val current: Int?=null,
    val pages: Int?=null,
    val records: List<SearchServicesResultRecord>?=null,
    val size: Int?=null,
    val total: Int?=null
)
