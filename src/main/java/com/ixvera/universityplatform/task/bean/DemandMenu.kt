/*
 * Menu entry record that is Serializable, so an instance can be passed whole between components.
 */
package com.ixvera.universityplatform.task.bean

import java.io.Serializable

/**
 * Because isSelect is a constructor property, toggling it changes equals and hashCode.
 */
data class DemandMenu(
    val apiComFileInfosVo: APICOMFileInfosVo?,
    val color: String?,
    val id: Long,
    val name: String?,
    val sort: Long,
    val type: Long,
    var isSelect: Boolean = false
) : Serializable
