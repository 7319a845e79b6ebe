package com.ixvera.universityplatform.task.bean

/**
 * 功能：任务订单详情
 * @param apiComFileInfosUser 用户头像
 * @param budgetPriceMax 预算最大值
 * @param budgetPriceMin 预算最小值
 * @param categoryClassId 需求类型id
 * @param categoryClassName 需求类型名称
 * @param collectFlag 收藏标识
 * @param dayNum 限制天数
 * @param id 需求id
 * @param needName 需求标题
 * @param needRemark 需求描述
 * @param peopleNum 需要人数
 * @param relationFlag 任务合作状态
 * @param schoolName 学校名字
 * @param sex 性别
 * @param userAge 年龄
 * @param userId 用户id
 * @param userName 用户名称
 */
data class DemandDetailsOrderInfo(
    val apiComFileInfosDegreeTypeImg: APICOMFileInfos? = null,
    val apiComFileInfosUser: APICOMFileInfos? = null,
    val budgetPriceMax: Float? = null,
    val budgetPriceMin: Float? = null,
    val categoryClassId: Long? = null,
    val categoryClassName: String? = null,
    val collectFlag: Long? = null,
    val dayNum: Int? = null,
    val id: String? = null,
    val needApplyStatus: Int,
    val needImg: List<APICOMFileInfos>? = null,
    val needName: String? = null,
    val needRemark: String? = null,
    val peopleNum: Long? = null,
    val peopleNumYj: Long? = null,
    val relationFlag: Long? = null,
    val require: String? = null,
    val schoolName: String? = null,
    val sex: String? = null,
    val tradeName: String? = null,
    val userAge: Long? = null,
    val userId: Long? = null,
    val userName: String? = null
)
