/*
 * Lists users in a multi-layout feed, where the entity's item type picks one of two row layouts.
 * The adapter supports load-more paging through LoadMoreModule, and a tap opens the user's home
 * page. convert fills the avatar, VIP badge, online status, certification icons and a flex row of
 * tag views. Every visibility is set on each bind, because rows are recycled.
 */
package com.evnono.app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.evnono.app.R
import com.evnono.app.entity.UserEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.UIUtils

class UserListAdapter :
    BaseMultiItemQuickAdapter<UserEntity, BaseViewHolder>(),
    LoadMoreModule, OnItemClickListener {
    init {
        setOnItemClickListener(this)
        // Item type 1 uses the girl layout and type 2 uses the boy layout.
        // BaseMultiItemQuickAdapter reads the type from each entity.
        addItemType(1, R.layout.item_user_girl)
        addItemType(2, R.layout.item_user_boy)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the click, so the list item at that index supplies the id.
        UserHomeActivity.startActivity(context, getItem(position).userId())
    }

    override fun convert(holder: BaseViewHolder, item: UserEntity) {
        val avatar = holder.getView<ImageView>(R.id.avatar)
        // The placeholder follows the row's view type, so type 1 rows get the girl avatar and all
        // other types get the boy avatar.
        val defaultAvatar = if (getItemViewType(holder.absoluteAdapterPosition) == 1) R.drawable.ic_def_avatar_image
        else R.drawable.ic_def_avatar_boy_image
        Glide.with(context)
            .load(item.avatar_url)
            .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context, 8f)))
            .placeholder(defaultAvatar)
            .into(avatar)
        holder.setText(R.id.userName, item.username)

        val levelVIP = item.vip_level
        // A vip_level of 0 or below hides the whole VIP block.
        if(levelVIP > 0){
            holder.setGone(R.id.fl_vip,false)
            val vipLevel = item.vip_real_level
            val mViewBackground = holder.getView<TextView>(R.id.tv_vip_status)
            // The background is built from vip_real_level, not vip_level.
            mViewBackground.background = DrawableUtil.createDynamicLayerDrawable(vipLevel)

            // Levels above 2 fall back to the normal VIP label and icon.
            val (status, icon) = when (levelVIP) {
                1 -> "VIP" to R.mipmap.ic_vip_normal
                2 -> "SVIP" to R.mipmap.ic_vip_super
                else -> "VIP" to R.mipmap.ic_vip_normal
            }

            holder.getView<TextView>(R.id.tv_vip_status).text = "$status $vipLevel"
            // At level 1 only the icon shows. For example, vip_level 2 with vip_real_level 3 shows
            // "SVIP 3" next to the super icon.
            if(item.vip_level == 1) {
                holder.getView<TextView>(R.id.tv_vip_status).visibility = GONE
            }else{
                holder.getView<TextView>(R.id.tv_vip_status).visibility = VISIBLE
            }
            Glide.with(context)
                .load(icon)
                .into(holder.getView<ImageView>(R.id.iv_vip_status))
        }else{
            holder.setGone(R.id.fl_vip,true)
        }

        val onlineStatus = holder.getView<TextView>(R.id.online_status)
        onlineStatus.text = item.last_seen_on_f
        // Only an exact match on 在线 gets the theme color. Any other status gets the dark grey
        // style.
        if (item.last_seen_on_f == "在线") {
            onlineStatus.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.colorTheme))
            onlineStatus.setTextColor(Color.WHITE)
        } else {
            onlineStatus.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#393843"))
            onlineStatus.setTextColor(Color.parseColor("#C0BEC7"))
        }
        // The identity icon hides when identity_cert_level is 0.
        holder.setGone(R.id.iv_identity, item.identity_cert_level == 0)
        // The count text is album_number, but its visibility depends on whether the images list is
        // non-empty.
        holder.setText(R.id.img_num, item.album_number.toString())
        holder.getView<View>(R.id.img_num)
            .setVisibility(if (!item.images.isNullOrEmpty()) VISIBLE else GONE)
        holder.getView<View>(R.id.iv_cert).setVisibility(if (item.isCert()) VISIBLE else GONE)
        holder.getView<View>(R.id.video_label).setVisibility(if (item.has_video_album != 0) VISIBLE else GONE)
        val flexLayout = holder.getView<FlexboxLayout>(R.id.flex_layout)

        //清空
        flexLayout.removeAllViews()
        val tags = mutableListOf<String>()
        // Copying into a new list means adding the city and distance does not change item.tags.
        tags.addAll(item.tags)
        val cityName = item.city_name
        if (!cityName.isNullOrEmpty()) {
            tags.add(cityName)
        }
        val distance = item.distance_tag
        if (!distance.isNullOrEmpty()) {
            tags.add(distance)
        }
        for (tag in tags) {
            val tv = LayoutInflater.from(context)
                .inflate(R.layout.layout_tag, flexLayout, false) as TextView
            // build flavor check
            tv.setTextColor(
                if ("xqyingyongbao" == "xqoppo") {
                    Color.WHITE
                } else {
                    Color.parseColor("#BF832C")
                }
            )
            // A tag containing 岁 gets the gender prefix, 男 when gender is 1 and 女 otherwise.
            if (tag.contains("岁")) {
                val genderTxt = if (item.gender == 1) "男" else "女"
                tv.text = "$genderTxt·$tag"
            } else {
                tv.text = tag
            }
            // Tags that are exactly 男 or 女 are inflated but never added, so a bare gender tag does
            // not show next to the prefixed one.
            if (tag != "男" && tag != "女") {
                flexLayout.addView(tv)
            }
        }
    }

}
