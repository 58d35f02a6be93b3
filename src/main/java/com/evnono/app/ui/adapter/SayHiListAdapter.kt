/*
 * Binds say-hi records through the layout's model variable and, through LoadMoreModule, supports
 * paged loading. Tapping a row opens the target user's home page, but only when to_user is
 * present.
 */
package com.evnono.app.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemSayHiBinding
import com.evnono.app.entity.SayHiUserItemEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.setSingleClickListener

/**
 * @description：打招呼的列表
 */
class SayHiListAdapter : BaseQuickAdapter<SayHiUserItemEntity, BaseViewHolder>(R.layout.item_say_hi),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SayHiUserItemEntity) {
        val dataBing = DataBindingUtil.bind<ItemSayHiBinding>(holder.itemView)!!
        dataBing.apply {
            model = item
            // Applies the bindings now, so the row shows this item's data before it is drawn.
            executePendingBindings()
            // A row whose to_user is null gets no click listener in this pass.
            if (item.to_user == null) {
                // Clearing matters because holders are recycled: without it, a listener left over
                // from an earlier row would open a different user.
                holder.itemView.setOnClickListener(null)
                // apply is inline, so this returns from convert and skips setting the listener
                // below.
                return
            }
            holder.itemView.setSingleClickListener {
                // to_user has already been checked for null above, so userId() is called on a
                // present user.
                UserHomeActivity.startActivity(context, item.to_user.userId())
            }
        }
    }
}
