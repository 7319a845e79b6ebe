/*
 * One page of comment records with paging counters; every field may be null and defaults to null.
 */
package com.ixvera.universityplatform.home.bean

data class CommentDetails(
    val current: Int? = null,
    val pages: Int? = null,
    val records: MutableList<CommentDetailsRecord>? = null,
    val size: Int? = null,
    val total: Int? = null
)
