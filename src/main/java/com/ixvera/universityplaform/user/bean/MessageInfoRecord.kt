package com.ixvera.universityplaform.user.bean

import java.io.Serializable

/**
 * <p>
 * 消息、公告、通知
 * </p>
 */
data class MessageInfoRecord(
        val createTime: Long? = null,
        val fileInfo: FileInfo? = null,
        val flage: Int,

        /**
 * 通知ID
 */
        val id: String? = null,
        val newsClient: Long? = null,

        /**
 * 消息内容
 */
        val newsContent: String? = null,

        /**
 * 消息简述
 */
        val newsSketch: String? = null,

        /**
 * 消息标题
 */
        val newsTitle: String? = null,

        /**
 * 消息类型
 */
        val newsType: Int,
        val type: Int,
        val userId: String? = null,
        val objId: String? = null,
) : Serializable
