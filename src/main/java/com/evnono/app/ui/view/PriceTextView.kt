package com.evnono.app.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The price of a product. The binding hands it the bare amount ("30"); a plain number is shown
 * with a smaller "¥" in front ("¥30"). Any other text (empty, or already carrying a symbol) is
 * shown as given.
 */
class PriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(withCurrencySign(text, CURRENCY_SIZE), type)
    }

    companion object {
        private const val CURRENCY_SIZE = 0.6f
        private val AMOUNT = Regex("""\d+(\.\d+)?""")

        /** "30" → "¥30" with the sign at [signScale] of the text size; other text unchanged. */
        internal fun withCurrencySign(text: CharSequence?, signScale: Float): CharSequence? {
            if (text == null || !AMOUNT.matches(text)) return text
            val priced = SpannableString("¥$text")
            priced.setSpan(RelativeSizeSpan(signScale), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return priced
        }
    }
}
