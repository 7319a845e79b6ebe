package com.ixvera.universityplaform.user.bean

/**
 * <p>
 * 消息、公告、通知
 * </p>
 */
data class MessageInfo(
		val current: Long? = null,
		val pages: Long? = null,
		val records: MutableList<MessageInfoRecord>? = null,
		val size: Long? = null,
		val total: Long? = null
)
