/*
 * Shows liked users as rows with avatar, name, certification badge, VIP badge and tag chips, and
 * opens a user's home screen on tap. When hasOption is true, each row's delete button sends
 * Api.like for that user in the background with a progress indicator. An OK response removes the
 * row from data, and an emptied list switches to the empty layout. The adapter registers itself as
 * its own item-click listener in init.
 */
package com.evnono.app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.evnono.app.R
import com.evnono.app.api.Api
import com.evnono.app.api.ApiExtend.doInBackground
import com.evnono.app.api.ApiExtend.showProgress
import com.evnono.app.databinding.ItemMyLikeBinding
import com.evnono.app.entity.SimpleUserItemEntity
import com.evnono.app.ui.UserHomeActivity
import com.evnono.app.utils.DrawableUtil
import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.setSingleClickListener

class MyLikeListAdapter(private var hasOption: Boolean = true)
    : BaseQuickAdapter<SimpleUserItemEntity, BaseViewHolder>(R.layout.item_my_like), LoadMoreModule,
OnItemClickListener  {

    init {
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose user is null ignore the tap.
        val user = getItem(position).user ?: return
        UserHomeActivity.startActivity(context, user.userId())
    }

    override fun convert(holder: BaseViewHolder, item: SimpleUserItemEntity) {
        val binding = DataBindingUtil.bind<ItemMyLikeBinding>(holder.itemView)!!
        binding.model = item.user
        // With hasOption false the delete button is hidden and no request can be sent from it.
        if (!hasOption) {
            binding.btnDelete.visibility = View.GONE
        } else if (item.user != null) {
            binding.btnDelete.setSingleClickListener {
                Api.getInstance()
                    .like(item.user!!.userId())
                    .doInBackground()
                    .showProgress(context)
                    .subscribe {
                        // Only a response whose isOk() is true changes the list.
                        if (it.isOk()) {
                            // The position is looked up again when the response arrives because
                            // rows may have moved or been removed since binding; -1 means the item
                            // is already gone, so nothing is removed.
                            val position = data.indexOf(item)
                            if (position >= 0) removeAt(position)
                            if (itemCount == 0)
                            {
                                setEmptyView(R.layout.layout_list_empty)
                            }
                        }
                    }
            }
        }
        // Corners of 8dp are converted to pixels for the screen density before rounding the
        // center-cropped avatar.
        Glide
            .with(context)
            .load(item.user?.avatar_url)
            .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context, 8f)))
            .placeholder(R.drawable.ic_def_avatar_boy_image)
            .into(holder.getView<ImageView>(R.id.avatar))
        holder.setText(R.id.userName, item.user?.username)
        binding.ivCert.visibility = if (item.user?.isCert() == true) View.VISIBLE else View.GONE

        // A missing user or a vip_level of 0 or below hides the VIP block, so inside the else
        // branch user is non-null.
        if((item.user?.vip_level ?: 0) <= 0){
            holder.setGone(R.id.fl_vip, true)
        }
        else{
            holder.setGone(R.id.fl_vip, false)
            val vip_real_level = item.user!!.vip_real_level
            holder.getView<TextView>(R.id.tv_vip_status).setBackground(DrawableUtil.createDynamicLayerDrawable(vip_real_level))
            // Level 2 maps to SVIP with the super icon; 1 and any other positive level map to VIP
            // with the normal icon. For example vip_level 2 with vip_real_level 3 gives the text
            // "SVIP 3".
            val (str1, resourceId) = when (item.user!!.vip_level) {
                1 -> {
                    "VIP" to R.mipmap.ic_vip_normal
                }
                2 -> {
                    "SVIP" to R.mipmap.ic_vip_super
                }
                else->{
                    "VIP" to R.mipmap.ic_vip_normal
                }
            }
            holder.getView<TextView>(R.id.tv_vip_status).text = "$str1 $vip_real_level"
            // The text badge is hidden for level 1, so plain VIP rows show only the icon.
            if(item.user!!.vip_level == 1){
                holder.getView<TextView>(R.id.tv_vip_status).visibility = View.GONE
            }
            else{
                holder.getView<TextView>(R.id.tv_vip_status).visibility = View.VISIBLE
            }

            // 显示图标
            Glide
                .with(context)
                .load(resourceId)
                .into(holder.getView<ImageView>(R.id.iv_vip_status))

        }

        val flexLayout = holder.getView<FlexboxLayout>(R.id.flex_layout)
        // Chips are cleared first because a recycled row still holds the previous user's tags.
        flexLayout.removeAllViews()
        // Chip order is the user's own tags, then city name, then distance, each added only when
        // non-empty.
        val tags = mutableListOf<String>()
        item.user?.tags?.let {
            if (it.isNotEmpty()) tags.addAll(it)
        }
        if (!item.user?.city_name.isNullOrEmpty()) tags.add(item.user!!.city_name!!)
        if (!item.user?.getDistance().isNullOrEmpty()) tags.add(item.user!!.getDistance())
        for (tag in tags) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_tag, flexLayout, false)
            (inflate as TextView).run {
                this.setTextColor(Color.parseColor("#BF832C"))
                // A tag containing 岁 gets a gender prefix: gender 1 gives 男, any other value 女, so
                // "25岁" becomes "男·25岁" for gender 1.
                if (tag.contains("岁"))
                    text = "${if (item.user?.gender == 1) "男" else "女"}·${tag}" else text = tag
                // Tags equal to 男 or 女 are inflated but never added to the layout.
                if (tag != "男" && tag != "女") flexLayout.addView(this)
            }

        }

        if (item.user != null)
            // The whole row opens the user's home screen, the same target as onItemClick.
            binding.root.setSingleClickListener {
                UserHomeActivity.startActivity(context, item.user!!.userId())
            }
    }
}
