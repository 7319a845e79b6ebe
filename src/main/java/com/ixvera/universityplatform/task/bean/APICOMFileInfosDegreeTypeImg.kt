/*
 * Holds the same nullable file name, id and path strings and is Serializable, so it can be put
 * into a Bundle.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable

data class APICOMFileInfosDegreeTypeImg (

    val fileExplainName: String? = null,
    val fileId: String? = null,
    val filePath: String? = null
): Serializable
