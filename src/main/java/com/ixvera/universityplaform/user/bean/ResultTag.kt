/*
 * Wraps a nullable list of Tag values in a Serializable data holder.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable
import java.util.ArrayList

data class ResultTag (
    val data: ArrayList<Tag>?,
): Serializable
