/*
 * Serializable menu entry holding a nullable, mutable list of child entries.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable

data class TaskServiceMenu (val listCate: ArrayList<TaskServiceMenuChild>?, val name : String?, val id : String?): Serializable
