/*
 * Holds one tag with the same fields as Tag: a required id and a mutable isSelect.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable

data class TagList(
        val id: String?,
        val tagName: String? = null,
        var isSelect: Boolean = false ): Serializable
