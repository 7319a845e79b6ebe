/*
 * One page of Datas records with paging counters; records may be null.
 */
package com.ixvera.universityplatform.home.bean

data class ClassificationDetails(
    val current: Long,
    val pages: Long,
    val records: List<Datas>?,
    val size: Long,
    val total: Long
) {
}
