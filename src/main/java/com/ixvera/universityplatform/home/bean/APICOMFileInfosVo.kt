/*
 * Same file fields as APICOMFileInfos, but this class is not Serializable.
 */
package com.ixvera.universityplatform.home.bean

data class APICOMFileInfosVo(
    val fileExplainName: String?,
    val fileId: Long,
    val filePath: String?
)
