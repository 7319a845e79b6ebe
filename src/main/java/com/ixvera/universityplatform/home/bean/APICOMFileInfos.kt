/*
 * Carries one file's id, path and explanatory name; Serializable for Java serialization.
 */
package com.ixvera.universityplatform.home.bean

import java.io.Serializable

data class APICOMFileInfos (
    val fileExplainName: String?,
    val fileId: Long,
    val filePath: String?
) : Serializable
