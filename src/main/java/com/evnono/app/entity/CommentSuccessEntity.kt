package com.evnono.app.entity

/**
 * 评论成功
 */
data class CommentSuccessEntity(
    val comment_id: Long,      // 评论ID
    val success: Boolean       // 是否成功
)
