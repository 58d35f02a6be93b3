package com.evnono.app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets in px. Every item gets left/top/right/bottom plus margin on each side; margin_top goes
 * above the first item only and margin_bottom below the last one.
 */
class MarginDecoration(
    private val margin: Int = 0,
    private val margin_top: Int = 0,
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val margin_bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(
            left + margin,
            top + margin + if (position == 0) margin_top else 0,
            right + margin,
            bottom + margin + if (position == count - 1) margin_bottom else 0
        )
    }
}
