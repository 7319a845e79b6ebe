/*
 * Immutable user entry whose four fields all default to null.
 */
package com.ixvera.universityplatform.task.bean

data class SptNeedUserListVo(
    val apiComFileInfosUser: APICOMFileInfos?=null,
    val id: Long?=null,
    val userId: String?=null,
    val userName: String?=null
)
