/*
 * Supplies a moment's album entries to a carousel, creating a bare full-size ImageView for each
 * page and loading the entry's url into it with Glide.
 */
package com.evnono.app.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnono.app.databinding.ItemMomentImagePreviewBinding
import com.evnono.app.entity.AlbumEntity
import com.youth.banner.adapter.BannerAdapter

class MomentImageAdapter(datas: List<AlbumEntity>) :
    BannerAdapter<AlbumEntity, MomentImageAdapter.BannerViewHolder>(datas) {

    //更新数据
    private fun bindBanner(binding: ItemMomentImagePreviewBinding, item: AlbumEntity) {
        binding.model = item
        binding.executePendingBindings()
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_CENTER shows the whole image inside the page and does not crop it.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: AlbumEntity?, position: Int, size: Int) {
        // A null holder skips loading, while a null entry passes a null URL to Glide.
        holder?.imageView?.run {
            Glide.with(context).load(data?.url).into(this)
        }
    }

    /**
     * The holder only keeps the ImageView it was created with.
     */
    inner class BannerViewHolder(view: ImageView)  : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }
}
