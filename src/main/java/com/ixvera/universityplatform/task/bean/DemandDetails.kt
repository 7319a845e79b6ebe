/*
 * Holds the fields of one demand record, each nullable and defaulting to null, so a record can be
 * built with any subset of values supplied.
 */
package com.ixvera.universityplatform.task.bean

import java.util.ArrayList

/**
 * Budget bounds, day and people counts and age are strings, but collectFlag and relationFlag are
 * integers, so numeric comparisons need conversion first.
 */
data class DemandDetails(
    val apiComFileInfosDegreeTypeImg: APICOMFileInfos? = null,
    val apiComFileInfosUser: APICOMFileInfos? = null,
    val budgetPriceMax: String? = null,
    val budgetPriceMin: String? = null,
    val categoryClassName: String? = null,
    val collectFlag: Int? = null,
    val needImg: ArrayList<APICOMFileInfos>? = null,
    val dayNum: String? = null,
    val id: String? = null,
    val needName: String? = null,
    val needRemark: String? = null,
    val peopleNum: String? = null,
    val peopleNumYj: String? = null,
    val relationFlag: Int? = null,
    val require: String? = null,
    val schoolName: String? = null,
    val sex: String? = null,
    val tradeName: String? = null,
    val userAge: String? = null,
    val userId: String? = null,
    val userName: String? = null
)
