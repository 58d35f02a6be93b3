/*
 * Binds each row of a paged list of users who liked a moment: the row's data-binding model is set
 * to the entry's from_user, and tapping the avatar opens that user's home screen. Implementing
 * LoadMoreModule lets callers append further pages to the same adapter.
 */
package com.evnono.app.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemMomentLikeListBinding
import com.evnono.app.entity.SimpleUserItemEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.setSingleClickListener

class MomentLikeListAdapter : BaseQuickAdapter<SimpleUserItemEntity, BaseViewHolder>
    (R.layout.item_moment_like_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SimpleUserItemEntity) {
        // bind returns the binding already attached to a recycled item view or creates one; the !!
        // relies on item_moment_like_list being a data-binding layout.
        val binding = DataBindingUtil.bind<ItemMomentLikeListBinding>(holder.itemView)!!
        binding.executePendingBindings()
        // When from_user is null, the model and avatar click are cleared for this row and binding
        // stops here.
        if (item.from_user == null) {
            binding.model = null
            binding.executePendingBindings()
            binding.avatar.setOnClickListener(null)
            return
        }
        binding.model = item.from_user
        // A listener is set on every row with a user, so a recycled view does not keep the
        // previous user's click target.
        binding.avatar.setSingleClickListener {
            UserHomeActivity.startActivity(context, item.from_user!!.userId())
        }
    }
}
