/*
 * Serializable holder of a nullable FileInfo list and a nullable Long nums.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable

data class PhotoAlbum(
        val fileInfos: List<FileInfo>? = null,
        val nums: Long? = null
) : Serializable
