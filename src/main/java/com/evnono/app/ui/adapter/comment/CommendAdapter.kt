/*
 * Shows a comment list with three node kinds, mapping each node's class to a view type.
 * CommentEntity maps to 0 for FirstCommentProvider and ReplyEntity to 1 for ReplyCommentProvider.
 * FooterNode maps to 2, and any other node class gets -1.
 */
package com.evnono.app.ui.adapter.comment

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.evnono.app.entity.CommentEntity
import com.evnono.app.entity.ReplyEntity

/**
 * 评论列表
 */
class CommendAdapter : BaseNodeAdapter(), LoadMoreModule {

    init {
        addFullSpanNodeProvider(FirstCommentProvider())
        addNodeProvider(ReplyCommentProvider())
        addFooterNodeProvider(FooterNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node=data[position]
        if(node is CommentEntity){
            return 0
        }else if(node is ReplyEntity){
            return 1
        }else if(node is FooterNode){
            return 2
        }else{
            return -1
        }
    }

}
