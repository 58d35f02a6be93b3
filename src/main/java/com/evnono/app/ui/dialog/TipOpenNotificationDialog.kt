/*
 * Asks the user to turn on notifications in a dialog that cannot be dismissed by Back or an
 * outside touch. One button opens the system notification settings through SystemUtils and the
 * other only closes; both dismiss the dialog. XQuApplication's dialog flag is set in onStart and
 * cleared in onDestroy. Every destruction stores SystemUtils.getNow() as todayDateDialog, so the
 * time is recorded whichever way the dialog closes.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.DialogOpenNotificationBinding
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.SystemUtils
import com.evnono.app.utils.setSingleClickListener

/**
 * description：通知弹窗 <br/>
 */
class TipOpenNotificationDialog : DialogFragment() {
    companion object {
        fun newInstance(): TipOpenNotificationDialog {
            return TipOpenNotificationDialog().apply {
                arguments = bundleOf()
            }
        }
    }

    private var cancelable = false

    private lateinit var binding: DialogOpenNotificationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        with(dialog) {
            setContentView(R.layout.dialog_open_notification)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            // Returning true consumes every key event, including Back, so the buttons are the only
            // way out.
            setOnKeyListener { _, _, _ -> !cancelable }
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(this@TipOpenNotificationDialog.context),
                R.layout.dialog_open_notification,
                null,
                false
            )
            setContentView(binding.root)
            try {
                binding.btnClose.setSingleClickListener {
                    val now = SystemUtils.getNow()
                    // onDestroy writes the same value again, so this write is repeated when the
                    // dialog closes.
                    SharedPrefs.getInstance().todayDateDialog = now
                    dismissAllowingStateLoss()
                }
                binding.openNotification.setSingleClickListener {
                    SystemUtils.openNotification(requireActivity())
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Paired with the false set in onDestroy; onStart may run more than once but only sets the
        // same value.
        XQuApplication.setDialogVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        XQuApplication.setDialogVisible(false)
        val now = SystemUtils.getNow()
        SharedPrefs.getInstance().todayDateDialog = now
    }
}
