/*
 * Binds a ReplyEntity row: the replier's avatar and name, the name being replied to, content,
 * formatted time and like count.
 */
package com.evnono.app.ui.adapter.comment

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.CommendLayoutReplyBinding
import com.evnono.app.entity.ReplyEntity
import com.evnono.app.utils.DateUtils

class ReplyCommentProvider : BaseNodeProvider() {

    /**
     * This must stay 1 to match CommendAdapter.getItemType for ReplyEntity.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.commend_layout_reply

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as ReplyEntity
        // The !! requires the row layout to be a data-binding layout of this binding type.
        val binding = DataBindingUtil.bind<CommendLayoutReplyBinding>(helper.itemView)!!
        Glide.with(context)
            .load(entity.user!!.avatar_url)
            .circleCrop()
            .into(binding.secondImgAvatar)
        binding.secondTvCommentNickname.text = entity.user.username
        // A reply with a null reply_to_user throws here.
        binding.secondTvCommentNickname2.text = entity.reply_to_user!!.username
        binding.secondTvCommentContent.text = entity.content
        binding.secondTvTime.text = DateUtils.parseExpireDate(entity.created_on)
        binding.secondTvCommentLike.text = entity.received_like_number.toString()

    }
}
