/*
 * Shows a prompt that cannot be cancelled and offers two choices: close it, or open
 * PerfectFeManStepOneActivity and then close it. While the dialog exists it marks the
 * application-wide dialog-visible flag. onStart sets the flag and onDestroy clears it, so the flag
 * stays true even while the fragment is stopped.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.XQuApplication
import com.evnono.app.databinding.DialogCharmGirlVerifyBinding
import com.evnono.app.ui.PerfectFeManStepOneActivity
import com.evnono.app.utils.setSingleClickListener

class GirlVerifyDialog : DialogFragment() {
    companion object {
        /**
         * The arguments are an empty bundle, and the dialog reads no arguments.
         */
        @Suppress("UNUSED")
        fun newInstance(): GirlVerifyDialog {
            // 定义一个Fragment
            return GirlVerifyDialog().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }


    private lateinit var binding: DialogCharmGirlVerifyBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_charm_girl_verify, null, false)
        dialog.setContentView(binding.root)
        // Back press and outside touches are both disabled, so the two buttons are the only ways
        // out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        binding.btnClose.setSingleClickListener { dismissAllowingStateLoss() }
        binding.onNext.setSingleClickListener {
            startActivity(Intent(requireContext(), PerfectFeManStepOneActivity::class.java))
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Both the dialog and its window are force-unwrapped here, so they must exist once the
        // fragment has started. A transparent background leaves only the layout's own drawing
        // visible.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        @Suppress("DEPRECATION")
        XQuApplication.setDialogVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        @Suppress("DEPRECATION")
        XQuApplication.setDialogVisible(false)
    }

}
