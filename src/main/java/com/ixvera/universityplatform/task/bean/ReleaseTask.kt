/*
 * One page of ReleaseTaskRecord items with paging counts; records may be null.
 */
package com.ixvera.universityplatform.task.bean

data class ReleaseTask(
    val current: Int,
    val pages: Int,
    val records: List<ReleaseTaskRecord>?=null,
    val size: Int,
    val total: Int
)
