/*
 * A Serializable tag whose id must be given and whose mutable isSelect starts false.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable

data class Tag(
    val id: String?,
    val tagName: String? = null,
    var isSelect: Boolean = false ): Serializable
