/*
 * A TextView that draws its text with the iconfont.ttf asset font, so glyphs from that font can be
 * shown as icons.
 */
package com.evnono.app.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        private var typeface: Typeface? = null
    }

    /**
     * Each new instance loads the asset again and saves it in the shared companion field before
     * applying it.
     */
    init {
        IconFontTextView.typeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
        setTypeface(IconFontTextView.typeface)
    }
}
