package com.ixvera.universityplatform.home.bean

/**
 * Both fields default to null, so UserTagList() needs no arguments.
 */
data class UserTagList(
    val id: String? = null,
    val tagName: String? = null
)
