/*
 * File record with an explanatory name, a numeric id and a path.
 */
package com.ixvera.universityplaform.user.bean

data class APICOMFileInfosUser(
    val fileExplainName: String? = null,
    val fileId: Long? = null,
    val filePath: String? = null
)
