package com.evnono.app.entity

/**
 * 发布的时候执行的评论
 */
data class MomentCommentEntity(
    var target_id: Long? = 0,//moment Id
    var content: String? = null,
    var parent_id: Long? = null,//父级评论Id
    var reply_to_user_id: Long? = null,//回复评论用户Id
    var media_url: String? = null
)
