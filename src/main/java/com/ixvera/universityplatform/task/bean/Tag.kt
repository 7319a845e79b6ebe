/*
 * Serializable tag; mutable isSelect starts false and counts in equals and hashCode.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable

data class Tag(val id: String?,val tagName: String? = null,var isSelect:Boolean = false) : Serializable
