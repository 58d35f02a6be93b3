package com.evnono.app.utils.glide

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evnono.app.R
import com.evnono.app.utils.UIUtils
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Overloads differ only in model type, context type and whether placeholders are resource ids or
 * drawables. Passing an Activity selects the Activity overload as the more specific match.
 */
object ImageLoader {
    fun load(
        context: Context,
        imageUrl: Int?,
        imageView: ImageView,
        placeholderResId: Int = R.drawable.def_avatar_round_8,
        errorResId: Int = R.drawable.ic_def_image_error,
        centerCrop: Boolean = false,
        circleCrop: Boolean = false,
        radius: Float? = 0f,
        blurRadius: Int = 0 // 模糊半径，0表示不模糊
    ) {
        // Any throw, such as Glide refusing a load for a destroyed activity, is only printed, and
        // the view keeps whatever it already showed.
        try {
            val options = RequestOptions()
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            // These calls change this unlocked RequestOptions in place, so their return values
            // need not be kept.
            if (centerCrop) {
                options.centerCrop()
            }
            if (circleCrop) {
                options.circleCrop()
            }
            // Each transform step replaces the one set by an earlier step, so when several are
            // enabled the last one applied is used. A null or non-positive radius skips rounding,
            // and toInt() truncates the pixel radius, so 10.5 becomes 10.
            if (radius != null && radius > 0) {
                // 使用 RoundedCorners 裁剪图片并设置圆角
                options.transform(
                    CenterCrop(),
                    RoundedCorners(UIUtils.dp2px(context, radius).toInt())
                )
            }

            //添加模糊
            if (blurRadius > 0) {
                //设置模糊
                options.transform(BlurTransformation(blurRadius))
            }

            // A null imageUrl fails the request, and with no fallback set Glide shows errorResId.
            // DiskCacheStrategy.ALL caches both the source data and the transformed result.
            Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    fun load(
        context: Context,
        imageUrl: String?,
        imageView: ImageView,
        placeholderResId: Int = R.drawable.def_avatar_round_8,
        errorResId: Int = R.drawable.ic_def_image_error,
        centerCrop: Boolean = false,
        circleCrop: Boolean = false,
        radius: Float? = 0f,
        blurRadius: Int = 0 // 模糊半径，0表示不模糊
    ) {
        try {
            val options = RequestOptions()
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            if (centerCrop) {
                options.centerCrop()
            }
            if (circleCrop) {
                options.circleCrop()
            }
            if (radius != null && radius > 0) {
                // 使用 RoundedCorners 裁剪图片并设置圆角
                options.transform(
                    CenterCrop(),
                    RoundedCorners(UIUtils.dp2px(context, radius).toInt())
                )
            }

            //添加模糊
            if (blurRadius > 0) {
                //设置模糊
                options.transform(BlurTransformation(blurRadius))
            }

            Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Glide.with(Activity) ties the request to this activity's lifecycle, so it is cleared when
     * the activity is destroyed.
     */
    fun load(
        context: Activity,
        imageUrl: String?,
        imageView: ImageView,
        placeholderResId: Int = R.drawable.def_avatar_round_8,
        errorResId: Int = R.drawable.ic_def_image_error,
        centerCrop: Boolean = false,
        circleCrop: Boolean = false,
        radius: Float? = 0f,
        blurRadius: Int = 0 // 模糊半径，0表示不模糊
    ) {
        try {
            val options = RequestOptions()
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            if (centerCrop) {
                options.centerCrop()
            }
            if (circleCrop) {
                options.circleCrop()
            }
            if (radius != null && radius > 0) {
                // 使用 RoundedCorners 裁剪图片并设置圆角
                options.transform(
                    CenterCrop(),
                    RoundedCorners(UIUtils.dp2px(context, radius).toInt())
                )
            }

            //添加模糊
            if (blurRadius > 0) {
                //设置模糊
                options.transform(BlurTransformation(blurRadius))
            }

            Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Null drawables leave the view with no placeholder or error image. circleCrop applies only
     * when it is exactly true, and null counts as false.
     */
    fun load(
        context: Context,
        imageUrl: String?,
        imageView: ImageView,
        placeholderResId: Drawable? = null,
        errorResId: Drawable? = null,
        centerCrop: Boolean = false,
        circleCrop: Boolean? = false,
        radius: Float? = 0f,
        blurRadius: Int = 0 // 模糊半径，0表示不模糊
    ) {
        try {
            val options = RequestOptions()
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            if (centerCrop) {
                options.centerCrop()
            }
            if (circleCrop == true) {
                options.circleCrop()
            }
            if (radius != null && radius > 0) {
                // 使用 RoundedCorners 裁剪图片并设置圆角
                options.transform(
                    CenterCrop(),
                    RoundedCorners(UIUtils.dp2px(context, radius).toInt())
                )
            }

            //添加模糊
            if (blurRadius > 0) {
                //设置模糊
                options.transform(BlurTransformation(blurRadius))
            }

            Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
