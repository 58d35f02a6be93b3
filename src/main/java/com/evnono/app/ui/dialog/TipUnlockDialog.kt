/*
 * Shows an unlock tip in a dialog fragment that can be closed two ways: tapping the image only
 * dismisses it, while tapping the text button also sets showedUnlock to true in SharedPrefs before
 * dismissing. The window background is made transparent in onStart, after the dialog window
 * exists.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogTipUnlockBinding
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.setSingleClickListener

class TipUnlockDialog : DialogFragment() {
    private val cancelable = true

    private lateinit var binding: DialogTipUnlockBinding

    companion object {
        fun newInstance(): TipUnlockDialog {
            return TipUnlockDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.dialog_tip_unlock)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        // Returning !cancelable (false here) leaves key events unconsumed, so the back key still
        // cancels the dialog even though outside touches do not.
        dialog.setOnKeyListener { dialog, keyCode, event -> !cancelable }
        binding = DataBindingUtil.inflate<DialogTipUnlockBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_tip_unlock, null, false
        )
        // The bound root replaces the layout set above, so the click listeners below act on the
        // views actually shown.
        dialog.setContentView(binding.getRoot())
        try {
            binding.image.setSingleClickListener {
                dismissAllowingStateLoss()
            }
            binding.tvBtn.setSingleClickListener {
                SharedPrefs.getInstance().showedUnlock = true
                dismissAllowingStateLoss()
            }
        } catch (e: java.lang.Exception) {
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
