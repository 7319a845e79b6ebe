/*
 * A Serializable record for one school, in which every field except schoolName has a default.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable

/**
 * schoolName must always be passed, even if as null, and searchKey is the only field that can
 * change after construction.
 */
data class School(
        val createBy: Int = 0,
        val createTime: Int = 0,
        val delFlag: Int = 0,
        val id: String? = null,
        val schoolName: String?,
        val sort: Int = 0,
        val updateBy: Int = 0,
        val updateTime: Int = 0,
        var searchKey: String? = null,
) : Serializable
