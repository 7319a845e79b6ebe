/*
 * Same shape as Tag; toggling isSelect changes equality and hash.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable

data class TagList(val id: String?,val tagName: String? = null,var isSelect:Boolean = false) : Serializable
