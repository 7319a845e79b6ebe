/*
 * Holds one user's certification record, linking school, degree type and trade by id, with
 * optional display names, occupation and attached files.
 */
package com.ixvera.universityplatform.task.bean

/**
 * Non-null fields have no defaults, so each id and integer must be passed when constructing an
 * instance.
 */
data class CertificationInfo(
    val apiComFileInfosVo: List<APICOMFileInfos>? = null,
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
