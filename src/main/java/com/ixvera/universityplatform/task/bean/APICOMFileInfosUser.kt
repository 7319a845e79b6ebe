/*
 * Holds file name and path as nullable strings, but here the id is a nullable Long.
 */
package com.ixvera.universityplatform.task.bean

data class APICOMFileInfosUser (

    val fileExplainName: String? = null,
    val fileId: Long? = null,
    val filePath: String? = null
)
