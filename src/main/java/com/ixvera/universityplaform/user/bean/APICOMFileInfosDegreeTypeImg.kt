/*
 * Serializable record of a file's explanatory name, id and path.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable

data class APICOMFileInfosDegreeTypeImg(
    val fileExplainName: String? = null,
    val fileId: String? = null,
    val filePath: String? = null
):Serializable
