/*
 * Serializable file info whose id is a required Long with no default; the name and path may be
 * null.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable

data class APICOMFileInfosVo(
    val fileExplainName: String?,
    val fileId: Long,
    val filePath: String?
): Serializable
