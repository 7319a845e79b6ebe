/*
 * Certification details for a user: degree, school, trade and occupation, with attached degree
 * files. The ids and integer fields are required, while the names default to null.
 */
package com.ixvera.universityplaform.user.bean

data class CertificationInfo(
    val apiComFileInfosVo: List<APICOMFileInfosDegreeTypeImg>? = null,
    val basicInformation: Int,
    val degreeType: Int,
    val degreeTypeId: String,
    val degreeTypeName: String? = null,
    val occupation: String? = null,
    val schoolId: String,
    val schoolName: String? = null,
    val schoolShow: Int,
    val tradeId: String,
    val tradeName: String? = null,
    val userId: String
)
