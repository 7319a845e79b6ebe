/*
 * Describes one service by name, category name, color, Float money total, turnover, an image
 * holder and a ServeBillListVo list, all nullable.
 */
package com.ixvera.universityplaform.user.bean

data class MineServicesData(
        val apiComFileInfos: APICOMFileInfosDegreeTypeImg? = null,
        val categoryClassCateName: String? = null,
        val color: String? = null,
        val id: Long? = null,
        val moneyAll: Float? = null,
        val serveBillListVo: List<ServeBillListVo>? = null,
        val serveName: String? = null,
        val turnover: Long? = null
)
