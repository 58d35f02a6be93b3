/*
 * Holds one app-wide helper: the WeChat id goes to the system clipboard as plain text under the
 * label "wechat", then a toast confirms the copy.
 */
package com.evnono.app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.evnono.app.utils.ToastUtils

object GlobalParams {

    /** Puts a WeChat id on the clipboard. */
    fun copyWxNumber(context: Context, wx: String) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("wechat", wx))
        ToastUtils.show("已复制")
    }
}
