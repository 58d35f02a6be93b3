/*
 * Alert dialog with a transparent window and cancelling turned off, dismissed from its close
 * button. It takes no arguments.
 */
package com.evnono.app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogNotCertAlertBinding
import com.evnono.app.utils.setSingleClickListener

class NotCertAlertDialog : DialogFragment() {

    private lateinit var binding: DialogNotCertAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_not_cert_alert, container, true)
        return binding.root
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; nothing is passed in.
         */
        fun newInstance(): NotCertAlertDialog {
            val bundle = Bundle()
            val dialog = NotCertAlertDialog()
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists here because DialogFragment builds it before creating the
        // view.
        val window = dialog!!.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancelling off, the back key and outside touches do not dismiss the dialog, leaving
        // tvClose's handler to close it.
        dialog!!.setCancelable(false)

        setSingleClickListener(binding.tvClose){
            dismissAllowingStateLoss()
        }
    }
}
