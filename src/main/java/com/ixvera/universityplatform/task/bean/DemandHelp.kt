package com.ixvera.universityplatform.task.bean

/**
 * 功能：协助订单实体类
 */
/**
 * @param current 当前页
 * @param pages 总页数
 * @param records 数据
 * @param size 每页行数
 * @param total 数据总数
 */
data class DemandHelp(
    val current: Long? = null,
    val pages: Long? = null,
    val records: List<DemandHelpData>? = null,
    val size: Long? = null,
    val total: Long? = null
)
