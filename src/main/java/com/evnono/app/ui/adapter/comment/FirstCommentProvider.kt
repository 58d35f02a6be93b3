/*
 * Binds a top-level CommentEntity row: avatar, nickname, content, formatted time and like count.
 * The attached comment image is shown only when media_url is non-empty.
 */
package com.evnono.app.ui.adapter.comment

import android.view.View
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.CommendLayoutFirstBinding
import com.evnono.app.entity.CommentEntity
import com.evnono.app.utils.DateUtils

class FirstCommentProvider : BaseNodeProvider() {

    /**
     * This must stay 0 to match what CommendAdapter.getItemType returns for CommentEntity.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.commend_layout_first

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as CommentEntity
        // The !! fails unless the row layout is a data-binding layout of this binding type.
        val binding = DataBindingUtil.bind<CommendLayoutFirstBinding>(helper.itemView)!!
        Glide.with(context)
            .load(entity.user!!.avatar_url)
            .circleCrop()
            .into(binding.firstImgAvatar)
        binding.firstTvCommentNickname.text = entity.user.username
        binding.firstTvCommentContent.text = entity.content
        binding.firstTvTime.text = DateUtils.parseExpireDate(entity.created_on)
        binding.firstTvCommentLike.text = entity.received_like_number.toString()
        val mediaUrl=entity.media_url
        // Setting visibility in both branches keeps a recycled row from showing the previous
        // comment's image when this comment has none, empty or null.
        if(mediaUrl.isNullOrEmpty()){
            binding.ivComment.visibility= View.GONE
        }else{
            binding.ivComment.visibility= View.VISIBLE
            //评论图片
            Glide.with(context)
                .load(mediaUrl)
                .centerCrop()
                .into(binding.ivComment)
        }
    }
}
