/*
 * Holds a user's file details, whose filePath supplies the blacklist avatar.
 */
package com.ixvera.dome.settings.bean

data class APICOMFileInfosUser(
    val fileExplainName	: String? = null,
    val fileId	: String? = null,
    val filePath	: String? = null
)
