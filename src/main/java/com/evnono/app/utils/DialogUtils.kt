/*
 * Builds, shows and returns alert dialogs: two-button dialogs with an HTML text message, a dialog
 * with only a positive button, a two-button dialog around a custom view, and a fixed pay-failure
 * layout. Each method creates the dialog and calls show() inside a try/catch that prints the
 * exception instead of throwing it. The builder-based methods then return the dialog whether or
 * not showing worked. Text messages are parsed with Html.fromHtml and passed through
 * StringUtils.parseUrlSpan. After showing, the message TextView is given LinkMovementMethod so its
 * links respond to taps, and a 14sp text size.
 */
package com.evnono.app.utils

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evnono.app.R

object DialogUtils {

    /**
     * 显示Dialog
     * @param context context
     * @param message message
     * @param cancelable cancelable
     * @param positiveClickListener positiveClickListener
     * @return Dialog
     */
    fun show(context: Context, message: CharSequence, cancelable: Boolean = false, positiveClickListener: DialogInterface.OnClickListener): AlertDialog {
        // Fills in a null title and fixed "取消"/"确定" button texts with no negative listener. A
        // non-null CharSequence message picks the HTML-message overload, not the View one.
        return show(context, null, message, "取消", "确定", cancelable, null, positiveClickListener)
    }

    /**
     * 充值失败弹窗
     */
    fun showPayFailDialog(context: Context) {
        // The layout is inflated without a parent because the dialog's setView gives it its
        // container.
        val view = View.inflate(context, R.layout.dialog_pay_fail, null)
        val dialog = AlertDialog.Builder(context).setCancelable(true).setView(view).create()
        // The close button dismisses only while the dialog is showing, so a second tap after
        // dismissal does nothing.
        view.findViewById<TextView>(R.id.tv_close_pay).setSingleClickListener { dialog.takeIf { it.isShowing }?.dismiss() }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示Dialog
     * @param context context
     * @param title title
     * @param message message
     * @param negativeText 取消
     * @param positiveText 确定
     * @param cancelable cancelable
     * @param negativeClickListener negativeClickListener
     * @param positiveClickListener positiveClickListener
     * @return Dialog
     */
    fun show(context: Context, title: CharSequence?, message: CharSequence, negativeText: String?, positiveText: String, cancelable: Boolean = false, negativeClickListener: DialogInterface.OnClickListener? = null, positiveClickListener: DialogInterface.OnClickListener? = null): AlertDialog {
        // Uses the Material builder with R.style.UpDialogTheme, unlike the other methods, which
        // use the plain AppCompat builder. Each button lambda forwards to its listener only if one
        // was given. AlertDialog closes the dialog after a button click either way, so a null
        // listener still closes it.
        val dialog = MaterialAlertDialogBuilder(context, R.style.UpDialogTheme)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(StringUtils.parseUrlSpan(Html.fromHtml(message.toString())))
                .setNegativeButton(negativeText) { dialog, which -> negativeClickListener?.onClick(dialog, which) }
                .setPositiveButton(positiveText) { dialog, which -> positiveClickListener?.onClick(dialog, which) }
                .create()
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This must come after show(), because the dialog builds its content views when shown.
        // Before that, findViewById gives null and the safe call skips the styling.
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            textSize = 14f
        }
        return dialog
    }

    /**
     * 显示只有确定按钮的Dialog
     * @param context context
     * @param title title
     * @param message message
     * @param positiveText 确定
     * @param cancelable cancelable
     * @param positiveClickListener positiveClickListener
     * @return Dialog
     */
    fun showSure(context: Context, title: CharSequence?, message: CharSequence, positiveText: String, cancelable: Boolean = false,  positiveClickListener: DialogInterface.OnClickListener? = null): AlertDialog {
        // Same flow as the two-button text overload, but with the plain AppCompat builder and no
        // negative button. It therefore takes the context's default dialog theme rather than
        // UpDialogTheme.
        val dialog = AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(StringUtils.parseUrlSpan(Html.fromHtml(message.toString())))
                .setPositiveButton(positiveText) { dialog, which -> positiveClickListener?.onClick(dialog, which) }
                .create()
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            textSize = 14f
        }
        return dialog
    }

    /**
     * 显示Dialog
     * @param context context
     * @param title title
     * @param view view
     * @param negativeText 取消
     * @param positiveText 确定
     * @param cancelable cancelable
     * @param negativeClickListener negativeClickListener
     * @param positiveClickListener positiveClickListener
     * @return Dialog
     */
    fun show(context: Context, title: CharSequence?, view: View?, negativeText: String?, positiveText: String, cancelable: Boolean = false, negativeClickListener: DialogInterface.OnClickListener? = null, positiveClickListener: DialogInterface.OnClickListener? = null): AlertDialog {
        // The view is placed as given, with no HTML parsing, link handling or text sizing.
        val dialog = AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setTitle(title)
                .setView(view)
                .setNegativeButton(negativeText) { dialog, which -> negativeClickListener?.onClick(dialog, which) }
                .setPositiveButton(positiveText) { dialog, which -> positiveClickListener?.onClick(dialog, which) }
                .create()
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }
}
