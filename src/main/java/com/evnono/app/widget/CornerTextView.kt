package com.evnono.app.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView on a fully rounded (pill) background: filled with [normalColor] and outlined with a
 * 1 dp stroke. The fill starts as the layout's background colour (if it set a plain colour, else
 * transparent) and the stroke as the text colour; [setStrokeColor] and [normalColor] change them,
 * as the job tags do when one is selected.
 */
class CornerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()
    private val strokeWidthPx =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
            .coerceAtLeast(1)
    private var strokeColor: Int = currentTextColor

    /** The fill colour of the rounded background. */
    var normalColor: Int = (background as? ColorDrawable)?.color ?: 0
        set(value) {
            field = value
            shape.setColor(value)
        }

    init {
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(normalColor)
        shape.setStroke(strokeWidthPx, strokeColor)
        background = shape
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        shape.setStroke(strokeWidthPx, color)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shape.cornerRadius = h / 2f
    }
}
