/*
 * A button that centres its left drawable and its text together as one block by shifting the
 * canvas before the normal drawing runs.
 */
package com.evnono.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CenterButton : AppCompatButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas?) {
        if (compoundDrawables[0] != null) {
            val textWidth = paint.measureText(text.toString())
            val pad = compoundDrawablePadding
            val drawableWidth = compoundDrawables[0].intrinsicWidth
            val bodyWidth = textWidth + drawableWidth + pad
            canvas?.save()
            // Shifts by half the spare width; e.g. width 300, text 100, drawable 40 and padding 10
            // give a body of 150 and a 75 px shift.
            canvas?.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }
}
