package com.ixvera.universityplatform.home.bean

import java.io.Serializable

/**
 * TA个人主页信息
 */
data class TaInfo(
    val apiComFileInfosDegreeTypeImg: APICOMFileInfos? = null,
    val apiComFileInfosUser: APICOMFileInfos? = null,
    val apiComFileUserListVo: List<APICOMFileInfos>? = null,
    val fsNum: String? = null,
    val gzNum: String? = null,
    val introduce: String? = null,
    val msgInformFlag: Int? = null,
    val occupation: String? = null,
    val onLine: Int? = null,
    val relationFlag: Int? = null,
    val schoolName: String? = null,
    val sex: String? = null,
    val tradeName: String? = null,
    val userAge: Int? = null,
    val userId: String? = null,
    val userName: String? = null,
    val userTagList: List<UserTagList>? = null
) : Serializable
