/*
 * Wraps one page of MineServicesData records with paging counts; every field defaults to null.
 */
package com.ixvera.universityplaform.user.bean

data class MineServices(
        val current: Int? = null,
        val pages: Int? = null,
        val records: List<MineServicesData>? = null,
        val size: Int? = null,
        val total: Int? = null
)
