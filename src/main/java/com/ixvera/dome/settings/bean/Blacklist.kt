/*
 * Holds one page of blacklist results with paging counts and its records.
 */
package com.ixvera.dome.settings.bean

data class Blacklist(
    val current	: Long? = null,
    val pages	: Long? = null,
    val records	: ArrayList<BlacklistData>? = null,
    val size	: Long? = null,
    val total	: Long? = null
)
