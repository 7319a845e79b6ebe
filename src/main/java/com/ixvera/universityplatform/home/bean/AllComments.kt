/*
 * One page of comment records plus paging counters; records may be null.
 */
package com.ixvera.universityplatform.home.bean

data class AllComments(
    val current: Long,
    val pages: Long,
    val records: List<ServeCommentUser>?,
    val size: Long,
    val total: Long
) {
}
