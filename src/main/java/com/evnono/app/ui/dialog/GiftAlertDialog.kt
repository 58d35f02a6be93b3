/*
 * Shows a gift notice that back press and outside touches cannot dismiss. Its only exit is the
 * save button, which records in shared preferences that the alert has been shown.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogGiftAlertBinding
import com.evnono.app.store.SharedPrefs

class GiftAlertDialog : DialogFragment() {

    private lateinit var binding: DialogGiftAlertBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        this.isCancelable = false
        // A zero color is fully transparent, so only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_gift_alert, null, false)
        dialog.setContentView(binding.root)

        // The flag is recorded only when the user confirms, not when the dialog first appears.
        binding.tvSave.setOnClickListener {
            SharedPrefs.getInstance().showedGiftAlert = true
            dismissAllowingStateLoss()
        }

        return dialog
    }

    companion object {
        fun newInstance(): GiftAlertDialog {
            return GiftAlertDialog().apply {
                arguments = Bundle()
            }
        }
    }
}
