/*
 * Shows the reward amount from the SignInSuccessActivity passed through newInstance in a
 * transparent-background dialog that its save button closes.
 */
package com.evnono.app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evnono.app.R
import com.evnono.app.databinding.DialogSignInSuccessBinding
import com.evnono.app.entity.SignInSuccessActivity

class SignInSuccessDialog : DialogFragment() {

    private lateinit var binding: DialogSignInSuccessBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the inflated layout's own shape show at the edges.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_sign_in_success,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // Read under the same key newInstance writes; the parcel itself may be null, so it is used
        // through a safe call.
        val signInSuccessActivity = arguments!!.getParcelable<SignInSuccessActivity>("signInDiamond")
        // With a null parcel the template renders the literal text null after the plus sign.
        binding.tvDiamond.text = "+ ${signInSuccessActivity?.reward_amount}"
        binding.tvSave.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return dialog
    }

    companion object {
        fun newInstance(data: SignInSuccessActivity?): SignInSuccessDialog {
            val bundle = Bundle()
            bundle.putParcelable("signInDiamond", data)
            val fragment = SignInSuccessDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
