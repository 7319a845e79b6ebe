/*
 * Pairs an optional numeric id with an optional name, both null unless given.
 */
package com.ixvera.universityplatform.task.bean

data class ServeUserListVo(
    val id: Long? = null,
    val serveName: String? = null
)
