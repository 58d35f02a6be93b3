package com.evnono.app.helper.pinnedsectionitemdecoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the section header above the first visible row pinned to the list's top; the next header
 * pushes it up as it arrives. Headers are the rows of the view type given to the Builder.
 */
class PinnedHeaderItemDecoration private constructor(private val headerType: Int) : RecyclerView.ItemDecoration() {

    class Builder(private val headerType: Int) {
        fun create() = PinnedHeaderItemDecoration(headerType)
    }

    private var holder: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val first = parent.getChildAt(0)?.let { parent.getChildAdapterPosition(it) } ?: return
        if (first == RecyclerView.NO_POSITION) return
        val header = (first downTo 0).firstOrNull { adapter.getItemViewType(it) == headerType } ?: return
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val vh = holder?.takeIf { it.itemViewType == headerType } ?: a.createViewHolder(parent, headerType).also { holder = it }
        a.bindViewHolder(vh, header)
        val view = vh.itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The next header row, once it reaches the pinned one, pushes it up.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos > header && pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == headerType) {
                offset = minOf(0, child.top - view.measuredHeight)
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        view.draw(c)
        c.restore()
    }
}
