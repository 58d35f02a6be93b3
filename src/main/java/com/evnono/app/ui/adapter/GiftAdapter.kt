/*
 * Renders gift items: it sets the name and the price with a diamond suffix, and loads the small
 * image with Glide, showing a placeholder until it arrives.
 */
package com.evnono.app.ui.adapter

import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemGiftBinding
import com.evnono.app.entity.GiftItemEntity

class GiftAdapter : BaseQuickAdapter<GiftItemEntity, BaseViewHolder>(R.layout.item_gift) {
    override fun convert(holder: BaseViewHolder, item: GiftItemEntity) {
        val view = DataBindingUtil.bind<ItemGiftBinding>(holder.itemView)!!
        view.executePendingBindings()
        view.tvGiftName.text = item.name
        Glide.with(context).
        load(item.small_image_url).
        placeholder(R.mipmap.ic_def_img).
        into(view.ivGiftIcon)
        // A price of 50 is shown as "50 钻石".
        view.tvGiftPrice.text="${item.price} 钻石"
    }
}
