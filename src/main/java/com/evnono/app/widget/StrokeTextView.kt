package com.evnono.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text has an outline (the combo count of a gift): the text is drawn once as a
 * 2 dp stroke in a darker shade of the text colour and then filled as usual on top of it.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeWidthPx =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    private var strokeLayout: Layout? = null
    private var strokeKey: Triple<String, Int, Float>? = null

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (textLayout != null && text.isNotEmpty()) {
            val outline = outlineLayout(textLayout)
            canvas.save()
            canvas.translate(
                compoundPaddingLeft.toFloat(),
                (extendedPaddingTop + verticalOffset(textLayout)).toFloat(),
            )
            outline.draw(canvas)
            canvas.restore()
        }
        super.onDraw(canvas)
    }

    /** The text laid out like the view's own layout, but with a stroke paint. */
    private fun outlineLayout(textLayout: Layout): Layout {
        val key = Triple(text.toString(), textLayout.width, textSize)
        strokeLayout?.let { if (key == strokeKey) return it.also { updateStrokePaint(it.paint) } }
        val strokePaint = TextPaint(paint)
        updateStrokePaint(strokePaint)
        val built = StaticLayout.Builder.obtain(text, 0, text.length, strokePaint, textLayout.width)
            .setAlignment(textLayout.alignment)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        strokeLayout = built
        strokeKey = key
        return built
    }

    private fun updateStrokePaint(p: TextPaint) {
        p.style = Paint.Style.STROKE
        p.strokeJoin = Paint.Join.ROUND
        p.strokeWidth = strokeWidthPx
        p.color = darker(currentTextColor)
    }

    /** Where TextView puts its layout vertically for the current gravity. */
    private fun verticalOffset(textLayout: Layout): Int {
        val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
        val box = height - extendedPaddingTop - extendedPaddingBottom
        val textHeight = textLayout.height
        if (vertical == Gravity.TOP || textHeight >= box) return 0
        return if (vertical == Gravity.BOTTOM) box - textHeight else (box - textHeight) / 2
    }

    private fun darker(color: Int): Int = Color.argb(
        Color.alpha(color),
        Color.red(color) / 2,
        Color.green(color) / 2,
        Color.blue(color) / 2,
    )
}
