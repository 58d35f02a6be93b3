/*
 * Inflates the message bubble layout into a wrap-content popup and shows it dropped down from the
 * given text view, with zero offset and top gravity; the popup is not returned.
 */
package com.evnono.app.ui.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.evnono.app.R

object PopWindowHelper {
    fun buildMessagePopWindow(
        context: Context,
        tv: TextView,
    ) {
        val view = View.inflate(context, R.layout.layout_message_bubble, null)
        PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).showAsDropDown(tv, 0, 0, Gravity.TOP)
    }
}
