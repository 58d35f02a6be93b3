/*
 * Renders gift-history rows, with LoadMoreModule supplying the paging footer. Each row shows the
 * receiver, the gift name and quantity, the creation text, the deducted diamond value and the
 * status text. Tapping the name opens the receiver's home page.
 */
package com.evnono.app.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemGiftHistoryBinding
import com.evnono.app.entity.SimpleGiftItemEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.setSingleClickListener

class GiftListAdapter :
    BaseQuickAdapter<SimpleGiftItemEntity, BaseViewHolder>(R.layout.item_gift_history),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SimpleGiftItemEntity) {
        val view = DataBindingUtil.bind<ItemGiftHistoryBinding>(holder.itemView)!!
        view.executePendingBindings()
        view.tvUserName.text = item.receiver.username
        // The gift must be non-null here. A gift named Rose with quantity 2 reads "的礼物[Rose] x 2".
        view. tvGiftInfo.text = "的礼物[${item.gift!!.name}] x ${item.quantity}"
        view. tvCreateF.text = item.created_on_text
        // The value is shown as a deduction, so 100 appears as "- 100".
        view.tvDiamondValue.text = "- ${item.value}"
        view. tvStatus.text = item.status_text

        view.tvUserName.setSingleClickListener {
            UserHomeActivity.startActivity(context,item.receiver.userId())
        }
    }
}
