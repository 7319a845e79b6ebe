package com.ixvera.universityplatform.home.bean

/**
 * TA的服务列表实体
 */

data class TaServices(
    val records: List<TaServicesData>? = null
)
