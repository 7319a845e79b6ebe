/*
 * Same page shape as ReleaseTask, but records hold ReleaseTaskRecord2 items instead.
 */
package com.ixvera.universityplatform.task.bean

data class ReleaseTask2(
    val current: Int,
    val pages: Int,
    val records: List<ReleaseTaskRecord2>?=null,
    val size: Int,
    val total: Int
)
