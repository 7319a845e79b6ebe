/*
 * One blacklisted user; id identifies the entry when asking for removal.
 */
package com.ixvera.dome.settings.bean

data class BlacklistData(
    val apiComFileInfosUser	: APICOMFileInfosUser? = null,
    val blackUserId	: Long? = null,
    val id	: String? = null,
    val userName	: String? = null
)
