/*
 * Holds one post comment and acts as a tree node whose child nodes are its replies list, so a node
 * adapter can show replies under it; reading childNode can add a footer node to that list.
 */
package com.evnono.app.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import com.evnono.app.ui.adapter.comment.FooterNode

/**
 * 帖子评论
 */
data class CommentEntity(
    var content: String? = "",           // 评论内容
    var created_on: String? = "",        // 评论时间
    var id: Long? = 0,                   // 讨论ID
    var is_liked: Boolean? = false,      // 是否点赞
    var is_top: Int? = 0,                   //是否置顶 0否 1是
    var media_url: String? = "",         // 评论媒体
    var parent_id: Int? = 0,             // 父评论ID
    var received_like_number: Int? = 0,  // 获赞数
    var replies: MutableList<BaseNode> = mutableListOf(), // 子评论
    var reply_to_user: UserEntity? = null,// 被回复的用户信息
    var status: Int? = 0,                // 状态
    var target_id: Long? = 0,              // 目标ID
    var target_type: Int? = 0,             // 目标类型
    var childNextPage: Int? = 1,         // 子评论下一页
    val user: UserEntity? = null   // 评论的用户信息
    ) : BaseNode() {
    /**
     * The getter returns the replies list itself, not a copy, so any change made through childNode
     * also changes replies.
     */
    override val childNode: MutableList<BaseNode> get() {
       // A FooterNode(1) is added only when id is 10 and there are no replies; the empty check
       // keeps repeated reads from adding a second footer.
       if(id == 10L && replies.isEmpty()){

           replies.add(FooterNode(1));
       }
        return replies
    }
}
