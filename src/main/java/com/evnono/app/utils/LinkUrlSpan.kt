/*
 * Clickable text span that opens its url and title through WebActivity.openUrl when tapped, and
 * draws the text without an underline.
 */
package com.evnono.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evnono.app.ui.WebActivity

class LinkUrlSpan      //点击事件处理
    (// 链接地址
    var url: String,
    // URL的标题，用于页面展示Title
    var title: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        WebActivity.openUrl(context, url, title)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, so the link color from the default styling stays.
        ds.isUnderlineText = false
    }
}
