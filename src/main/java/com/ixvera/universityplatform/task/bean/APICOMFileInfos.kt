/*
 * Describes one file by explanation name, id and path, each a nullable string defaulting to null.
 */
package com.ixvera.universityplatform.task.bean

data class APICOMFileInfos(

    val fileExplainName: String? = null,
    val fileId: String? = null,
    val filePath: String? = null
)
