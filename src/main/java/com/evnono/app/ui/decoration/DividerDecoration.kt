/*
 * Adds a gap after each item of a RecyclerView and, for vertical lists, paints a filled bar of
 * that thickness in the gap. getItemOffsets reserves the space on the right for horizontal lists
 * or at the bottom for vertical ones. onDrawOver then paints over the children into the bottom
 * gap. Both read the direction through getOrientation, which treats any manager that is not a
 * LinearLayoutManager as horizontal.
 */
package com.evnono.app.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class DividerDecoration(
    var size: Float = 0f,
    var padding: Float = 0f,
    var color: Int = 0
) : RecyclerView.ItemDecoration() {
    private val paint: Paint
    private val divider: RectF

    /**
     * The paint takes color and size only here, at construction.
     */
    init {
        paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = color
        paint.strokeWidth = size
        divider = RectF()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (getOrientation(parent) == RecyclerView.HORIZONTAL) {
            // Rect's set(left, top, right, bottom) through the index operator. A size of 1.5
            // rounds to 2 px of right spacing.
            outRect[0, 0, size.roundToInt()] = 0
        } else if (getOrientation(parent) == RecyclerView.VERTICAL) {
            outRect[0, 0, 0] = size.roundToInt()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val childCount = parent.childCount
        if (getOrientation(parent) == RecyclerView.VERTICAL) { //水平Divider
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                val left = child.left + padding
                val right = child.right - padding
                // Adding bottomMargin and translationY keeps the bar under the item while it moves
                // or animates.
                val top = child.bottom + layoutParams.bottomMargin + ViewCompat.getTranslationY(child)
                val bottom = top + size
                divider[left, top, right] = bottom
                c.drawRect(divider, paint)
            }
        }
        c.restore()
    }

    private fun getOrientation(parent: RecyclerView): Int {
        return if (parent.layoutManager is LinearLayoutManager) {
            (parent.layoutManager as LinearLayoutManager?)!!.orientation
        } else {
            // Layouts that are not linear fall back to horizontal, so they get right spacing and
            // nothing is drawn.
            RecyclerView.HORIZONTAL
        }
    }
}
