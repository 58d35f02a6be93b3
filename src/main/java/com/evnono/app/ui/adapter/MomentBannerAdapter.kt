/*
 * Feeds the banner library one image page per BannerEntity. Each page is inflated from
 * ItemBannerBinding. Its first child is taken as the ImageView and loaded with Glide over a
 * default placeholder. A tap on a banner with a non-empty target hands that target to
 * SchemeFilterActivity as action_url; an empty target does nothing.
 */
package com.evnono.app.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnono.app.R
import com.evnono.app.databinding.ItemBannerBinding
import com.evnono.app.entity.BannerEntity
import com.evnono.app.ui.SchemeFilterActivity
import com.evnono.app.utils.setSingleClickListener
import com.youth.banner.adapter.BannerAdapter

/**
 * The banner carousel over the moment feed: one picture per banner; a tap opens its target.
 */
class MomentBannerAdapter(datas: List<BannerEntity>) :
    BannerAdapter<BannerEntity, MomentBannerAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: BannerViewHolder, data: BannerEntity, position: Int, size: Int) {
        // This needs the root to be a ViewGroup whose child 0 is an ImageView; any other layout
        // fails the cast.
        val image = (holder.binding.root as ViewGroup).getChildAt(0) as ImageView
        Glide.with(image).load(data.img).placeholder(R.drawable.ic_def_pic_4_3).into(image)
        holder.itemView.setSingleClickListener {
            if (data.target.isNotEmpty()) {
                it.context.startActivity(Intent(it.context, SchemeFilterActivity::class.java).putExtra("action_url", data.target))
            }
        }
    }

    class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
