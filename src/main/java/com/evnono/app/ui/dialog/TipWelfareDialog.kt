/*
 * Shows a dialog with the welfare image, which closes when tapped anywhere, and sets the stored
 * openWelfare flag to false when the dialog is built. The dialog's content is the root of a
 * data-bound layout.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.evnono.app.R
import com.evnono.app.databinding.DialogTipWelfareBinding
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.setSingleClickListener

class TipWelfareDialog : DialogFragment() {

    companion object {
        fun newInstance(): TipWelfareDialog {
            val args = Bundle()
            val fragment = TipWelfareDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogTipWelfareBinding
    private val cancelable = true


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.dialog_tip_welfare)
        // With cancelable true, the back key cancels the dialog, but a touch outside it does not.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        // Consume key events (e.g. back) when the dialog is not cancelable
        dialog.setOnKeyListener { dialog, keyCode, event -> !cancelable }
        // The layout set just above is replaced by this bound view, and binding must be assigned
        // before the image load and click listener below use it.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip_welfare, null, false)
        dialog.setContentView(binding.root)
        // This runs on every dialog creation, including re-creation after a configuration change.
        SharedPrefs.instance.openWelfare = false

        try {
            // Any exception from the image load or listener setup is caught and ignored, so the
            // dialog is still returned.
            Glide.with(requireActivity()).load(R.mipmap.icon_welfare).into(binding.image)
            binding.root.setSingleClickListener{dialog.dismiss()}
        } catch (e: Exception) {}

        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        // The window background is made transparent on each start, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
