/*
 * Describes one reply as a BaseNode for the adapter's node tree, with nested replies kept in the
 * replies field and every field optional.
 */
package com.evnono.app.entity

import com.chad.library.adapter.base.entity.node.BaseNode

data class ReplyEntity(
    var content: String? = "",
    var created_on: String? = "",
    var id: Long? = 0,
    var is_liked: Boolean? = false,
    var is_top: Int? = 0,
    var media_url: String? = "",
    var parent_id: Int? = 0,
    var received_like_number: Int? = 0,
    var replies: MutableList<ReplyEntity>? = null,
    var reply_to_user: UserEntity? = null,
    var status: Int? = 0,
    var target_id: Long? = 0,
    var target_type: Int? = 0,
    val user: UserEntity? = null
) : BaseNode() {
    /**
     * Returning null makes each reply a leaf, so the adapter never expands the nested replies
     * through this node.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
