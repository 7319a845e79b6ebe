/*
 * Holds one welcome-guide entry with optional page and video file details; every field is nullable
 * and defaults to null, so an instance can be built from any subset of values.
 */
package com.ixvera.universityplatform.bean

import com.ixvera.universityplatform.home.bean.APICOMFileInfosVo

data class WelComeGuide(
    val apiComFileInfosPageVo: APICOMFileInfosVo? = null,
    val apiComFileInfosVedioVo: APICOMFileInfosVo? = null,
    val createTime: String? = null,
    val description: String? = null,
    val guideType: String? = null,
    val id: String? = null,
    val sort: String? = null,
    val time: String? = null,
    val title: String? = null,
    val type: String? = null
)
