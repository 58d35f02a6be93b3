/*
 * Binds a user card showing the avatar, a VIP badge, the name and a birthday/city line; tapping
 * the card opens that user's home page. Views are reached through a binding obtained on each
 * convert and are set directly instead of through layout variables. Both the VIP tier and the real
 * level feed the badge.
 */
package com.evnono.app.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemSayHiListBinding
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener

/**
 * @description：打招呼的列表
 */
class SayHiAdapter : BaseQuickAdapter<UserEntity, BaseViewHolder>(R.layout.item_say_hi_list) {
    override fun convert(holder: BaseViewHolder, item: UserEntity) {
        val dataBing = DataBindingUtil.bind<ItemSayHiListBinding>(holder.itemView)!!
        dataBing.apply {
            executePendingBindings()
            Glide.with(context).load(item.avatar_url)
                .placeholder(R.drawable.ic_def_img)
                .error(R.drawable.ic_def_image_error)
                .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context, 10f)))
                .into(image)
            // A vip_level of 0 or below hides the whole badge frame.
            if (item.vip_level <= 0) {
                flVip.visibility = View.GONE
            } else {
                flVip.visibility = View.VISIBLE
                val vipRealLevel = item.vip_real_level
                // The background depends on vip_real_level alone, whatever the tier.
                tvVipStatus.background = DrawableUtil.createDynamicLayerDrawable(vipRealLevel)
                // Level 2 maps to "SVIP" with the super icon; level 1 and every other positive
                // value fall back to "VIP".
                val pair = when (item.vip_level) {
                    1 -> {
                        "VIP" to R.mipmap.ic_vip_normal
                    }
                    2 -> {
                        "SVIP" to R.mipmap.ic_vip_super
                    }
                    else -> {
                        "VIP" to R.mipmap.ic_vip_normal
                    }
                }
                val levelStr = pair.first
                val drawableId = pair.second
                // For example, vip_level 2 with real level 5 gives "SVIP 5".
                tvVipStatus.text = "$levelStr $vipRealLevel"
                // Level 1 shows only the icon; other levels also show the text label.
                if (item.vip_level == 1){
                    tvVipStatus.visibility = View.GONE
                }else{
                    tvVipStatus.visibility = View.VISIBLE
                }
                Glide.with(context).load(drawableId).into(ivVipStatus)
            }
            tvUserName.text = item.username
            // Parts are joined with a middle dot: with both present it reads birthday·city, with
            // only the city it starts with the dot, and with neither it stays empty.
            var dataStr = ""
            if (!TextUtils.isEmpty(item.birthday_f)){
                dataStr += item.birthday_f
            }
            if (!TextUtils.isEmpty(item.city_f)){
                dataStr += "·${item.city_f}"
            }
            tvInfo.text = dataStr
            // Each bind sets a new listener that captures this row's user id.
            holder.itemView.setSingleClickListener {
                UserHomeActivity.startActivity(context, item.id)
            }
        }

    }
}
