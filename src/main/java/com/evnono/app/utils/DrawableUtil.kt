/*
 * Builds a rounded two-layer background whose gradient colours are chosen by a level. Levels 1 to
 * 10 each map to their own pair, and any other level, including the default 0, gets "#000000" for
 * both. The bottom layer is a flat fill, since both gradient stops are the same colour. The top
 * layer is a top-to-bottom gradient from the level's solid colour to its stroke colour, with a
 * transparent 2dp stroke. Sizes are converted with system display density, so no Context is
 * needed.
 */
package com.evnono.app.utils

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

object DrawableUtil {

    /**
     * 创建动态描边的渐变背景
     */
    fun createDynamicLayerDrawable( level: Int = 0): Drawable {

        // solidColor is the top stop of the gradient and strokeColor the bottom stop. For example,
        // level 5 runs from "#6E82FF" down to "#9CE0FF".
        val solidColor = when(level) {
            1 -> Color.parseColor("#FF9800")
            2 -> Color.parseColor("#FFA726")
            3 -> Color.parseColor("#FF8A65")
            4 -> Color.parseColor("#4FC3F7")
            5 -> Color.parseColor("#6E82FF")
            6 -> Color.parseColor("#9575CD")
            7 -> Color.parseColor("#FFDA51")
            8 -> Color.parseColor("#FF8279")
            9 -> Color.parseColor("#585858")
            10 -> Color.parseColor("#DAA34F")
            else -> Color.parseColor("#000000")
        }

        val strokeColor = when(level) {
            1 -> Color.parseColor("#FFAA29")
            2 -> Color.parseColor("#FFD79D")
            3 -> Color.parseColor("#FF9878")
            4 -> Color.parseColor("#81D4FA")
            5 -> Color.parseColor("#9CE0FF")
            6 -> Color.parseColor("#AF97D9")
            7 -> Color.parseColor("#FFD54F")
            8 -> Color.parseColor("#FF2929")
            9 -> Color.parseColor("#000000")
            10 -> Color.parseColor("#B88231")
            else -> Color.parseColor("#000000")
        }
        // 第一层：底色
        val backgroundDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#FFB467"), Color.parseColor("#FFB467"))
        )
        // 3dp corners; at density 2.0 this is 6px. Both layers use the same radius so their
        // corners line up.
        backgroundDrawable.cornerRadius = 3f.dpToPx().toFloat()

        // 第二层：描边效果
        val strokeDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(solidColor, strokeColor)
        )
        // A stroke makes GradientDrawable inset its fill by half the stroke width. Because this
        // stroke is transparent, about a 1dp rim of the bottom layer shows around the gradient.
        strokeDrawable.cornerRadius = 3f.dpToPx().toFloat()
        // 设置2dp的透明边框
        strokeDrawable.setStroke(2f.dpToPx(), Color.TRANSPARENT)

        // Index 0 is drawn first, so the flat layer sits under the gradient.
        return LayerDrawable(arrayOf(backgroundDrawable, strokeDrawable))
    }


    /**
     * Multiplies by system density and truncates toward zero. For example, 3f at density 2.75
     * gives 8.25, which becomes 8px.
     */
    private fun Float.dpToPx(): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }
}
