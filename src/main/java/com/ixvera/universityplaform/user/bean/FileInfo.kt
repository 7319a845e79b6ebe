/*
 * Serializable file entry with optional name, id and path, plus mutable select and edit flags.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable

data class FileInfo(
    val fileExplainName: String? = null,
    val fileId: String? = null,
    val filePath: String? = null,
    var isSelect: Boolean = false,
    var isEdit: Boolean = false
) : Serializable
