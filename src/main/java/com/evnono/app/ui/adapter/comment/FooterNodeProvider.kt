package com.evnono.app.ui.adapter.comment

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R

/**
 * The row under a comment's replies: "展开更多回复" while they are folded, "收起" once loaded.
 */
class FooterNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.commend_layout_more

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val open = (item as FooterNode).isShow == 1
        helper.setGone(R.id.more_layoutOpen, open)
        helper.setGone(R.id.more_layoutClose, !open)
    }
}
