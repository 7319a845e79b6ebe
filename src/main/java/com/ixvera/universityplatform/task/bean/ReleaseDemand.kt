/*
 * Holds one page of demand records along with its paging counts.
 */
package com.ixvera.universityplatform.task.bean

data class ReleaseDemand(
    val current: Long? = null,
    val pages: Long? = null,
    val records: List<ReleaseDemandRecord>? = null,
    val size: Long? = null,
    val total: Long? = null
)
