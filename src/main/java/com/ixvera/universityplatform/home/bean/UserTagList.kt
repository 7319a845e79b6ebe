/*
 * Serializable id and tag-name pair; both default to null when omitted.
 */
package com.ixvera.universityplatform.home.bean

import java.io.Serializable

data class UserTagList(
    val id: String? = null,
    val tagName: String? = null
) : Serializable
