/*
 * Fully mutable message entry holding text fields, an unread flag and optional ConversationInfo;
 * isGroupChat defaults to false.
 */
package com.ixvera.universityplaform.user.bean

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

class MessageData(
    var type: Int,
    var title: String?,
    var content: String?,
    var time: String?,
    var logo: String?,
    var unread: Boolean,
    var chatInfo: ConversationInfo? = null,
    var isGroupChat: Boolean = false
)
