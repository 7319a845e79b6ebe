/*
 * Holds one user entry: age, sex, nickname and introduction, school and degree ids, two optional
 * file-info objects and a nullable list of ServeUserListVo entries.
 */
package com.ixvera.universityplatform.home.bean

data class Record(
    val age: Long,
    val apiComFileInfosDegreeTypeImg: APICOMFileInfos?,
    val apiComFileInfosUser: APICOMFileInfos?,
    val degreeTypeId: Long,
    val introduce: String?,
    val nickName: String?,
    val relationFlag: Long,
    val schoolId: Long,
    val schoolName: String?,
    val serveUserListVo: List<ServeUserListVo>?,
    val sex: String?,
    val userId: Long
)
