package com.evnono.app.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

object StringUtils {

    /**
     * Replaces each URLSpan in text with a LinkUrlSpan that opens its url in WebActivity, titled
     * with the linked text; the result needs a LinkMovementMethod to take taps.
     */
    fun parseUrlSpan(text: CharSequence): CharSequence {
        if (text !is Spanned) return text
        val builder = SpannableStringBuilder(text)
        for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            builder.removeSpan(span)
            builder.setSpan(LinkUrlSpan(span.url, builder.substring(start, end)), start, end, flags)
        }
        return builder
    }

    @JvmName("parseUrlSpanOf")
    fun CharSequence.parseUrlSpan(): CharSequence = parseUrlSpan(this)
}
