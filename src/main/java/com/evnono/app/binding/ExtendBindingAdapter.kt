/*
 * Supplies data-binding adapters, written as static extension functions in a companion object,
 * that apply custom XML attributes to views. They load an image URL through ImageLoader, set a
 * TextView's selected state, paint a Button's text with a vertical gradient, and shrink a view
 * whose measured width is larger than a dp limit.
 */
package com.evnono.app.binding

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.evnono.app.utils.UIUtils
import com.evnono.app.utils.glide.ImageLoader

class ExtendBindingAdapter {

    companion object {

        @BindingAdapter(
            value = ["android:imageUrl", "android:circle", "android:placeholder", "android:error", "android:radius", "android:blurRadius"],
            requireAll = false
        )
        @JvmStatic
        fun ImageView.setImageUrl(url: String?, circle: Boolean?, placeholder: Drawable? = null, error: Drawable? = null, radius:Float?, blurRadius:Int?) {
            // Since requireAll is false, any attribute missing from the XML arrives here as null.
            ImageLoader.load(context, url, this, placeholder, error, true, circle, radius)
        }

        @BindingAdapter("android:textSelected")
        @JvmStatic
        fun TextView.setTextSelected(selected: Boolean) {
            isSelected = selected
        }

        @BindingAdapter(
            value = ["android:gradientStartColor", "android:gradientEndColor"],
            requireAll = true
        )
        @JvmStatic
        fun Button.setGradientStartColor(gradientStartColor:String, gradientEndColor:String) {

            // The gradient runs top to bottom over one text-size height, and CLAMP holds the edge
            // colours beyond it; with a 42px text size it fades over y 0 to 42. Color.parseColor
            // throws IllegalArgumentException on a malformed colour string.
            val gradient: LinearGradient = LinearGradient(
                0f, 0f, 0f, paint.textSize, Color.parseColor(gradientStartColor), Color.parseColor(gradientEndColor),
                Shader.TileMode.CLAMP
            )

            paint.shader = gradient

            invalidate()
        }


        @BindingAdapter(
            value = ["android:maxWidth"],
            requireAll = true
        )
        @JvmStatic
        fun View.setMaxWidth(maxWidth:Float) {
            // This only ever narrows the view: the measured pixel width is compared with maxWidth
            // converted from dp. Before the first measure, measuredWidth is 0, so nothing changes.
            if (measuredWidth > UIUtils.dp2px(context, maxWidth)) {
                // Assigning layoutParams again, rather than only mutating them, makes the view
                // request a new layout.
                layoutParams = layoutParams.apply {
                    width = UIUtils.dp2px(context, maxWidth)
                }
            }
            invalidate()
        }
    }

}
