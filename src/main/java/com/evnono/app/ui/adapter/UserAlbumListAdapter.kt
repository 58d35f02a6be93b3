/*
 * Binds album entries into small rounded thumbnails with play and fire markers. The SharedPrefs
 * hiddenFirePic flag picks the image source. When it is set, url is shown and the fire marker is
 * hidden. When it is not set, cover_img is shown, blurred for url_type 5, and the fire marker
 * follows isPrivate.
 */
package com.evnono.app.ui.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnono.app.R
import com.evnono.app.entity.AlbumEntity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.UIUtils
import jp.wasabeef.glide.transformations.BlurTransformation

class UserAlbumListAdapter :
    BaseQuickAdapter<AlbumEntity, BaseViewHolder>(R.layout.item_album_small) {
    override fun convert(holder: BaseViewHolder, item: AlbumEntity) {
        val image = holder.getView<ImageView>(R.id.image_view)
        val play = holder.getView<ImageView>(R.id.btn_play)
        val fire = holder.getView<ImageView>(R.id.iv_fire)
        // The play marker is set before the branch, so it follows isVideo in both cases.
        play.setVisibility(if (item.isVideo) VISIBLE else GONE)

        if (SharedPrefs.getInstance().hiddenFirePic){
            Glide.with(context).load(item.url)
                .transform(CenterCrop(),RoundedCorners(UIUtils.dp2px(context,5f)))
                .placeholder(R.drawable.ic_def_img)
                .into(image!!)
            // The fire marker must be hidden explicitly, because a recycled row may still show it
            // from its previous item.
            fire.visibility = GONE

        }else {
            play.visibility = if (item.isVideo) VISIBLE else GONE
            // A row's fire marker shows only for private items while the flag is off.
            fire.visibility = if (item.isPrivate) VISIBLE else GONE
            if (item.url_type == 5 && !SharedPrefs.getInstance().hiddenFirePic) {
                Glide.with(context).load(item.cover_img)
                    .transform(CenterCrop(),BlurTransformation(200),RoundedCorners(UIUtils.dp2px(context, 5f)))
                    .placeholder(R.drawable.ic_def_img)
                    .into(image!!)
            } else {
                Glide.with(context).load(item.cover_img)
                    .transform(CenterCrop(),RoundedCorners(UIUtils.dp2px(context, 5f)))
                    .placeholder(R.drawable.ic_def_img)
                    .into(image!!)
            }
        }

    }
}
