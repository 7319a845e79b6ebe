/*
 * Holds the full detail of one demand, including lists of attached file infos and need users;
 * every field is nullable with a null default, so an instance can be built from any subset of
 * arguments.
 */
package com.ixvera.universityplatform.task.bean

data class ReleaseDemandDetails(
    val apiComFileInfosVo: List<APICOMFileInfos> ? = null,
    val budgetPriceMax: Float ? = null,
    val budgetPriceMin: Float ? = null,
    val categoryClassId: Long ? = null,
    val categoryClassName: String ? = null,
    val dayNum: Long ? = null,
    val id: Long ? = null,
    val needName: String ? = null,
    val needRemark: String ? = null,
    val peopleNum: Long ? = null,
    val peopleNumYes: Long ? = null,
    val require: String ? = null,
    val sptNeedUserListVo: List<SptNeedUserListVo> ? = null
)
