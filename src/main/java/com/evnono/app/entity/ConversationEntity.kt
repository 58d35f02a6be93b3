package com.evnono.app.entity

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 会话信息
 */
data class ConversationEntity(
    val conversationID: String = "",   // 会话ID
    val userID: String = "",           // 用户ID
    val faceUrl: String = "",          // 头像
    val showName: String = "",         // 会话名称
    var unreadCount: Int = 0,          // 未读数量
    var draftText: String = "",        // 草稿
    val draftTimestamp: Long = 0,      // 草稿时间
    val lastMessage: V2TIMMessage?,    // 最后一条消息数据
    var vip: String? = "",             // 是否是VIP
    var vip_level: String? = "",       // VIP等级
    var ident: String? = "",           // 是否是创作者还是运营
    var cert: String? = "",            // 是否是认证
)
