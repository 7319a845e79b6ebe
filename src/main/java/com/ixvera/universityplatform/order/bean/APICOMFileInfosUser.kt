/*
 * Describes one file by display name, id and path; all three are nullable and default to null, and
 * OrderComments uses it for its attachment and refund images.
 */
package com.ixvera.universityplatform.order.bean

data class APICOMFileInfosUser(
    val fileExplainName: String ? = null,
    val fileId: Long? = null,
    val filePath: String ? = null

)
