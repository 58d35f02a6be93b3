/*
 * Binds each album entry to a grid cell and opens the full preview when a cell is tapped. convert
 * reads the SharedPrefs hiddenFirePic flag first. When it is off, convert shows cover_img with
 * badges, and may blur it depending on url_type and mode. When it is on, convert shows the plain
 * url with no badges. Cells are recycled, so convert resets view state before each bind. A
 * background fallback download checks the bound model before it writes a bitmap back.
 */
package com.evnono.app.ui.adapter

import android.graphics.BitmapFactory
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.databinding.ItemUserAlbumViewBinding
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.AlbumPreviewActivity
import com.evnono.app.utils.GaussianBlurUtil
import com.evnono.app.utils.UIUtils
import java.net.URL
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * mode changes how type 5 covers are drawn in convert. Both mode and bgmUrl are passed unchanged
 * to AlbumPreviewActivity on click.
 */
class UserAlbumGridAdapter(data: MutableList<AlbumEntity>, var mode: Int = 1, var bgmUrl: String? = null) :
    BaseQuickAdapter<AlbumEntity, BaseViewHolder>(R.layout.item_user_album_view, data), OnItemClickListener {

    init {
        // The adapter is its own click listener, so tapping any cell runs onItemClick below.
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: AlbumEntity) {
        // bind attaches to the cell's existing view hierarchy, and the result is force-unwrapped
        // on the next line.
        val binding = DataBindingUtil.bind<ItemUserAlbumViewBinding>(holder.itemView)
        // Recycled rows keep the visibility from their last item, so these views are reset
        // before any of them is shown again.
        binding!!.btnPlay.visibility = View.GONE
        binding.tvImgType.visibility = View.GONE
        binding.tip.visibility = View.GONE
        binding.hot.visibility = View.GONE
        // The model is assigned before any image load starts, because the fallback thread later
        // compares binding.model with this item to detect a recycled cell.
        binding.model = item
        // With the flag off, images come from cover_img. With it on, they come from url.
        if(!SharedPrefs.getInstance().hiddenFirePic) {
            // Only url_type 2 and 5 get the type and hot badges, and only while the flag is off.
            if (item.url_type == 2 || item.url_type == 5) {
                binding.tvImgType.visibility = View.VISIBLE
                binding.hot.visibility = View.VISIBLE
            }
            // Blur applies only to type 5 in mode 1. For example, a type 5 item in mode 2 skips
            // this branch and reaches the next one, which draws it sharp.
            if (item.url_type == 5 && !SharedPrefs.getInstance().hiddenFirePic && mode == 1) {
                try {
                    // frame(1000000) asks Glide for the frame at one second (the value is in
                    // microseconds) when the source is a video. DiskCacheStrategy.ALL keeps both
                    // the source and the transformed result.
                    Glide.with(context)
                        .setDefaultRequestOptions(
                            RequestOptions()
                                .frame(1000000)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(item.cover_img)
                        .placeholder(R.drawable.ic_def_img)
                        .error(R.drawable.ic_def_image_error)
                        .transform(CenterCrop(),RoundedCorners(UIUtils.dp2px(context, 10f)),BlurTransformation(200))
                        .into(binding.image)
                } catch (e: Exception) {
                    // This runs only if building or starting the Glide request throws. The
                    // fallback downloads and decodes the cover on a plain thread, so no network or
                    // blur work runs on the main thread.
                    Thread {
                        try {
                            // 创建URL对象
                            val url = URL(item.cover_img)
                            // 从URL对象获取输入流
                            val inputStream = url.openStream()
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            // GaussianBlurUtil.blur gets the same radius of 200 that the Glide
                            // path passes to BlurTransformation.
                            val blurred = GaussianBlurUtil.blur(context, bitmap, 200f)
                            binding.image.post {
                                // post moves the update onto the UI thread. The identity check
                                // drops the bitmap if the cell has since been rebound to another
                                // item.
                                if (binding.model === item) binding.image.setImageBitmap(blurred)
                            }
                        } catch (e: Exception) {
                            // A failed download or blur is only logged, so the cell keeps whatever
                            // the failed Glide request left in it.
                            e.printStackTrace()
                        }
                    }.start()
                }
            } else if (item.url_type == 3 || item.url_type == 5) {
                Glide.with(context).setDefaultRequestOptions(
                    RequestOptions()
                        .frame(1000000)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(item.cover_img)
                    .placeholder(R.drawable.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(CenterCrop(),RoundedCorners(UIUtils.dp2px(context, 10f)))
                    .into(binding.image)
            } else {
                // All other types load cover_img as a still image with the default options.
                Glide.with(context)
                    .load(item.cover_img)
                    .placeholder(R.drawable.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(CenterCrop(),RoundedCorners(UIUtils.dp2px(context, 10f)))
                    .into(binding.image)
            }
        }else{
            // When hidden, the same type split applies but loads url, with no badges and no blur.
            if (item.url_type == 3 || item.url_type == 5) {
                Glide.with(context).setDefaultRequestOptions(
                    RequestOptions()
                        .frame(1000000)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                    .load(item.url)
                    .placeholder(R.drawable.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context, 10f)))
                    .into(binding.image)
            } else{
                Glide.with(context)
                    .load(item.url)
                    .placeholder(R.drawable.ic_def_img)
                    .error(R.drawable.ic_def_image_error)
                    .transform(CenterCrop(), RoundedCorners(UIUtils.dp2px(context, 10f)))
                    .into(binding.image)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The whole data list and the tapped position are passed along, so the preview can page
        // through every item.
        AlbumPreviewActivity.startActivity(view.context, data, position, mode, bgmUrl)
    }
}
