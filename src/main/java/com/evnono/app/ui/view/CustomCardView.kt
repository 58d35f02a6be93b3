/*
 * A CardView that clips its content to a rounded rectangle with its own radius for each corner,
 * read from custom XML attributes, in place of the card's single corner radius. The constructor
 * builds an eight-value radius array once. onDraw rebuilds the path from the current drawing
 * rectangle on every draw.
 */
package com.evnono.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.evnono.app.R

class CustomCardView : CardView {
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // The built-in uniform radius is set to 0 so that only the per-corner clip rounds the
        // corners.
        radius = 0f
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomCardView)
        leftTopRadius = ta.getDimension(R.styleable.CustomCardView_left_top_radius, 0f)
        rightTopRadius = ta.getDimension(R.styleable.CustomCardView_right_top_radius, 0f)
        leftBottomRadius = ta.getDimension(R.styleable.CustomCardView_left_bottom_radius, 0f)
        rightBottomRadius = ta.getDimension(R.styleable.CustomCardView_right_bottom_radius, 0f)
        // A non-null background makes the view group draw itself, so onDraw runs and applies the
        // clip.
        background = ColorDrawable()
        // Path.addRoundRect takes x and y radius pairs clockwise from the top-left: top-left,
        // top-right, bottom-right, bottom-left.
        newRadius =
            floatArrayOf(
                leftTopRadius,
                leftTopRadius,
                rightTopRadius,
                rightTopRadius,
                rightBottomRadius,
                rightBottomRadius,
                leftBottomRadius,
                leftBottomRadius,
            )
        ta.recycle()
    }

    private var path: Path = Path()
    private var rectF = RectF()
    private var rect = Rect()

    private var leftTopRadius = 0f
    private var rightTopRadius = 0f
    private var leftBottomRadius = 0f
    private var rightBottomRadius = 0f
    private var newRadius: FloatArray? = null

    override fun onDraw(canvas: Canvas?) {
        path = Path()
        rect = Rect()
        getDrawingRect(rect)
        rectF = RectF(rect)
        path.addRoundRect(rectF, newRadius!!, Path.Direction.CW)
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
