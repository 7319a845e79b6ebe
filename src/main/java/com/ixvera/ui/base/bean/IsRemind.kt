package com.ixvera.ui.base.bean

/**
 * 是否需要提醒
 */
data class IsRemind(val info: Long, val hour: Long)
