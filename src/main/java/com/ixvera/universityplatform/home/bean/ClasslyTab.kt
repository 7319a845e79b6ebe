/*
 * A category tab entry with ids, name, ordering and audit fields, Serializable, plus a selection
 * flag.
 */
package com.ixvera.universityplatform.home.bean

import java.io.Serializable

data class ClasslyTab(
    val categoryClassId: String,
    val createBy: Long,
    val createTime: Long,
    val delFlag: Long,
    val id: String,
    val name: String?,
    val sort: Long,
    val updateBy: Long,
    val updateTime: Long
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; starts false.
     */
    var isSelect = false
}
