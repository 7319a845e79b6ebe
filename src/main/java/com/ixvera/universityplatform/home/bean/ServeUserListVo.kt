/*
 * Pairs a serve id with its optional name, and Record keeps a list of these.
 */
package com.ixvera.universityplatform.home.bean

data class ServeUserListVo(
    val id: Long,
    val serveName: String?
)
