package com.evnono.app.widget.gesture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.evnono.app.R

/**
 * The small 3x3 preview above the gesture pad: the points of the drawn code ("1".."9", row by row)
 * are filled, the others only outlined.
 */
class LockIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var path = ""
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorTheme)
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setPath(path: String) {
        this.path = path
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = minOf(width, height) / 3f
        val radius = cell / 4
        for (index in 0 until 9) {
            paint.style = if (path.contains(('1' + index))) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(cell * (index % 3) + cell / 2, cell * (index / 3) + cell / 2, radius, paint)
        }
    }
}
