/*
 * A leaf node that CommendAdapter gives view type 2; it holds replyCount and returns null for both
 * its child list and its footer.
 */
package com.evnono.app.ui.adapter.comment

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

class FooterNode(val replyCount:Int) : BaseExpandNode(),NodeFooterImp {
    var isShow:Int=0
    override val childNode: MutableList<BaseNode>?
        get() = null

    override val footerNode: BaseNode?
        get() = null

}
