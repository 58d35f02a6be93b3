/*
 * A 3x3 gesture pad that turns the points a finger passes into a code and reports it through
 * GestureCallBack. onTouchEvent records the touched point indices in selected and tracks the
 * finger. On ACTION_UP it builds the code and turns drawing off. onDraw paints the circles, the
 * path and a trailing line from the state those events leave. A caller must call
 * clearDrawlineState after each reported draw, or the pad ignores every later touch.
 */
package com.evnono.app.widget.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.evnono.app.R
import kotlin.math.hypot

/**
 * The 3x3 pad: draws the points and the path and follows the finger. A finished draw is the code of
 * the points it passed, "1".."9" row by row; in verify mode it is compared with passWord, otherwise
 * handed on as entered. Drawing stays off until clearDrawlineState.
 */
@SuppressLint("ViewConstructor")
class GestureDrawLine(
    context: Context,
    private val isVerify: Boolean,
    private val passWord: String?,
    private val callBack: GestureCallBack
) : View(context) {

    /**
     * In setup mode only onGestureCodeInput is called; in verify mode only checkedSuccess or
     * checkedFail. Each finished draw that touched at least one point fires exactly one of them.
     */
    interface GestureCallBack {
        fun onGestureCodeInput(inputCode: String?)
        fun checkedSuccess()
        fun checkedFail()
    }

    /**
     * Indices 0..8 in the order they were touched, with no repeats; that order decides both the
     * code and the order in which path segments are drawn.
     */
    private val selected = mutableListOf<Int>()
    /**
     * A value of -1 means no finger is down; onDraw checks only fingerX, so fingerY is never
     * reset.
     */
    private var fingerX = -1f
    private var fingerY = -1f
    /**
     * Set to false by a finished draw and back to true only by the delayed runnable in
     * clearDrawlineState.
     */
    private var drawEnable = true
    private var error = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3 * resources.displayMetrics.density }
    private val themeColor = ContextCompat.getColor(context, R.color.colorTheme)

    /**
     * The shorter side sets the cell size, so the grid is square and sits at the top-left: a
     * 900x1200 view gives cell 300 and a 900x900 grid.
     */
    private val cell get() = minOf(width, height) / 3f
    /**
     * Column is i % 3 and row is i / 3, so with cell 300, index 4 has its centre at (450, 450).
     */
    private fun centerX(i: Int) = cell * (i % 3) + cell / 2
    private fun centerY(i: Int) = cell * (i / 3) + cell / 2

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true while disabled still claims the gesture, so its later events arrive here
        // and are dropped as well.
        if (!drawEnable) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                fingerX = event.x
                fingerY = event.y
                // The hit radius is 0.35 of a cell (105 px for cell 300), larger than the drawn
                // radius of cell/6. Only points that a sampled position lands near are added, and
                // a skipped middle point is not filled in.
                val hit = (0 until 9).firstOrNull { hypot(event.x - centerX(it), event.y - centerY(it)) < cell * 0.35f }
                if (hit != null && hit !in selected) selected.add(hit)
            }
            // A cancelled gesture drops the partial path without any callback and leaves drawing
            // enabled.
            MotionEvent.ACTION_CANCEL -> {
                fingerX = -1f
                selected.clear()
            }
            MotionEvent.ACTION_UP -> {
                fingerX = -1f
                // Lifting without touching a point reports nothing and leaves drawing enabled.
                if (selected.isNotEmpty()) {
                    drawEnable = false
                    // Indices become 1-based digits in touch order, so a selection of [0, 4, 8]
                    // becomes "159".
                    val code = selected.joinToString("") { (it + 1).toString() }
                    when {
                        !isVerify -> callBack.onGestureCodeInput(code)
                        // A null passWord never equals the non-empty code, so verify mode then
                        // always reaches checkedFail.
                        code == passWord -> callBack.checkedSuccess()
                        else -> callBack.checkedFail()
                    }
                }
            }
        }
        // The view redraws after every event, including the ignored ones, so the trailing line
        // follows the finger.
        invalidate()
        return true
    }

    /** Shows the path as wrong for delayTime ms (none for 0), then clears it and lets a new draw start. */
    fun clearDrawlineState(delayTime: Long) {
        // A positive delay shows the path in red until the runnable runs; a delay of 0 skips the
        // red and clears on the next looper pass.
        error = delayTime > 0
        invalidate()
        postDelayed({
            selected.clear()
            error = false
            drawEnable = true
            invalidate()
        }, delayTime)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = if (error) Color.RED else themeColor
        for (i in 0 until 9) {
            paint.style = if (i in selected) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(centerX(i), centerY(i), cell / 6, paint)
        }
        // Joins consecutive selected points in touch order, so selecting 1 then 3 draws one
        // straight segment across the middle point.
        selected.zipWithNext { a, b -> canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint) }
        // The line to the finger is drawn only while a finger is down and a point has been
        // touched.
        if (fingerX >= 0 && selected.isNotEmpty()) {
            canvas.drawLine(centerX(selected.last()), centerY(selected.last()), fingerX, fingerY, paint)
        }
    }
}
