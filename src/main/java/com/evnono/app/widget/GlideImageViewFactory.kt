/*
 * Lets BigImageView show animated images and thumbnails through Glide. The library asks this
 * factory for a plain ImageView, then calls the load methods to fill it from the downloaded file
 * or the thumbnail Uri.
 */
package com.evnono.app.widget

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.ImageViewFactory
import java.io.File

/** BigImageView views for animated images (GIF, animated WebP) and thumbnails, drawn by Glide. */
class GlideImageViewFactory : ImageViewFactory() {

    /**
     * Maps the library's scale-type code to ImageView's own scale type.
     */
    override fun createAnimatedImageView(context: Context, imageType: Int, initScaleType: Int): View =
        ImageView(context).apply { scaleType = BigImageView.scaleType(initScaleType) }

    override fun loadAnimatedContent(view: View, imageType: Int, imageFile: File) {
        // Any view that is not an ImageView is left untouched.
        if (view is ImageView) Glide.with(view).load(imageFile).into(view)
    }

    override fun loadThumbnailContent(view: View, thumbnail: Uri) {
        if (view is ImageView) Glide.with(view).load(thumbnail).into(view)
    }
}
