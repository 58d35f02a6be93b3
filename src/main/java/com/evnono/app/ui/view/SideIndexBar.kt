/*
 * Draws a vertical column of index entries and maps touches to them, with drawing and touch
 * handling sharing state. setIndex fills indexItems and clears the touch. onDraw and onTouchEvent
 * both place entries through itemHeight and firstItemTop, so a finger always hits the entry drawn
 * under it. touchedPosition drives the highlight colour, the bold text and the tinted backdrop,
 * and lifting or cancelling resets it.
 */
package com.evnono.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * The vertical letter index beside the city list. [setIndex] gives the entries, drawn top to
 * bottom in the order given and centred vertically; touching or dragging along the bar highlights
 * the entry under the finger and reports it, with its place in the index, to the
 * [OnIndexTouchedChangedListener] each time it changes.
 */
class SideIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnIndexTouchedChangedListener {
        fun onIndexChanged(index: String, position: Int)
    }

    private val indexItems = ArrayList<String>()
    private var listener: OnIndexTouchedChangedListener? = null
    /**
     * -1 means no entry is pressed; any other value is an index into indexItems.
     */
    private var touchedPosition = -1

    private val textSizePx = sp(12f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = textSizePx
        textAlign = Paint.Align.CENTER
    }
    private val normalColor = Color.parseColor("#999999")
    private val touchedColor = Color.parseColor("#FF5A7E")
    private val touchedBackground = Color.parseColor("#14000000")

    fun setIndex(index: Collection<String>) {
        indexItems.clear()
        indexItems.addAll(index)
        touchedPosition = -1
        // requestLayout is needed because the desired height in onMeasure grows with the entry
        // count.
        requestLayout()
        invalidate()
    }

    fun setOnIndexTouchedChangedListener(listener: OnIndexTouchedChangedListener?) {
        this.listener = listener
    }

    /** Height of one entry: the bar's share per entry, but no taller than a comfortable line. */
    private fun itemHeight(): Float {
        if (indexItems.isEmpty()) return 0f
        val available = (height - paddingTop - paddingBottom).toFloat()
        // With 300 px available and a 36 px text size, 26 entries get min(11.5, 64.8) = 11.5 px
        // each, while 4 entries get the 64.8 px cap.
        return min(available / indexItems.size, textSizePx * 1.8f)
    }

    private fun firstItemTop(): Float {
        val available = (height - paddingTop - paddingBottom).toFloat()
        // Leftover space is split evenly above and below the column. With 300 px and 4 entries of
        // 64.8 px, that is (300 − 259.2) / 2 = 20.4 px past paddingTop.
        return paddingTop + (available - itemHeight() * indexItems.size) / 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is two text sizes, and each entry gets the same 1.8 text-size slot itemHeight
        // caps at, so given enough room every entry gets the full slot.
        val desiredWidth = (textSizePx * 2).toInt() + paddingLeft + paddingRight
        val desiredHeight = (textSizePx * 1.8f * indexItems.size).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexItems.isEmpty()) return
        if (touchedPosition >= 0) canvas.drawColor(touchedBackground)
        val itemHeight = itemHeight()
        val top = firstItemTop()
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val metrics = paint.fontMetrics
        // drawText positions text by its baseline, so this shift puts the glyphs' visual middle on
        // centerY.
        val baselineShift = -(metrics.ascent + metrics.descent) / 2
        indexItems.forEachIndexed { i, item ->
            paint.color = if (i == touchedPosition) touchedColor else normalColor
            paint.isFakeBoldText = i == touchedPosition
            val centerY = top + itemHeight * i + itemHeight / 2
            canvas.drawText(item, centerX, centerY + baselineShift, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexItems.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // This stops a scrolling parent from taking over the drag once it starts on the
                // bar.
                parent?.requestDisallowInterceptTouchEvent(true)
                val itemHeight = itemHeight()
                // Uses the same geometry as onDraw, and a touch above or below the column clamps
                // to the first or last entry. With an item height of 60, a first top of 20 and y
                // at 145, the result is 125 / 60 truncated to 2.
                val position = if (itemHeight <= 0f) 0 else
                    ((event.y - firstItemTop()) / itemHeight).toInt().coerceIn(0, indexItems.size - 1)
                // The listener fires only when the entry under the finger changes, not on every
                // move event.
                if (position != touchedPosition) {
                    touchedPosition = position
                    invalidate()
                    listener?.onIndexChanged(indexItems[position], position)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedPosition = -1
                invalidate()
                // performClick runs only on a real lift; a cancel just clears the highlight.
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        // Every event is consumed while entries exist, so the rest of the gesture keeps arriving
        // here.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
