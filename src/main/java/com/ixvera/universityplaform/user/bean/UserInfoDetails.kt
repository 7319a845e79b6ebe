/*
 * Holds a user's profile details as an immutable value that Java serialization can write out
 * whole, with equality, hashing and copy generated over every listed property.
 */
package com.ixvera.universityplaform.user.bean

import java.io.Serializable

/**
 * Only age and schoolFlag lack defaults, so every construction must pass them, while the rest
 * default to null. Serializing throws NotSerializableException if a held
 * APICOMFileInfosDegreeTypeImg or TagList instance is not itself Serializable.
 */
data class UserInfoDetails(
    val addressName: String? = null,
    val age: Int,
    val apiComFileInfosDegreeTypeImg: APICOMFileInfosDegreeTypeImg? = null,
    val areaCode: String? = null,
    val birthDate: String? = null,
    val cityCode: String? = null,
    val fileInfo: APICOMFileInfosDegreeTypeImg? = null,
    val fsNum: Int? = null,
    val gzNum: Int? = null,
    val introduce: String? = null,
    val lat: Int? = null,
    val log: Int? = null,
    val nickName: String? = null,
    val payPasswordSetNo: Boolean? = null,
    val pcaName: String? = null,
    val provinceCode: String? = null,
    val realName: String? = null,
    val schoolFlag: Int,
    val schoolName: String? = null,
    val sex: String? = null,
    val tagFlag: Int? = null,
    val tagList: List<TagList>? = null,
    val tradeName: String? = null,
    val userId: String? = null,
    val userMailDense: String? = null,
    val userMemo: String? = null,
    val userMobileDense: String? = null
) : Serializable
