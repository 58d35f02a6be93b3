package com.evnono.app.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The original price of a product, struck through. A plain number gets a "¥" in front, as in
 * [PriceTextView] ("68" → "¥68"); other text is shown as given.
 */
class OriginPriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(PriceTextView.withCurrencySign(text, 1f), type)
    }
}
