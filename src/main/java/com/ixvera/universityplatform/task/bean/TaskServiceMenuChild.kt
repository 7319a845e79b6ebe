/*
 * Holds a menu entry's nullable id and name plus a mutable selection flag that starts false.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable

data class TaskServiceMenuChild(
    val id: String?,
    val name: String?,
    var isSelect: Boolean =false
): Serializable {
}
